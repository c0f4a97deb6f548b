/*
 * Builds a command that carries a single env byte through its nested Param class, with the reply
 * typed as CommonResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.BaseParameter;
import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.base.CommonResponse;

/**
 * 上报APP指定环境
 *
 */
public class NotifyPrepareEnvCmd extends CommandWithParamAndResponse<NotifyPrepareEnvCmd.Param, CommonResponse> {

    public NotifyPrepareEnvCmd(Param param) {
        // The value 33 and the name are fixed, and the env byte comes from the given Param.
        super(33, "NotifyPrepareEnvCmd", param);
    }

    /**
     * Turns the payload into exactly one byte, which holds env.
     */
    public static class Param extends BaseParameter {

        private byte env;

        public Param(byte env) {
            this.env = env;
        }

        public void setEnv(byte env) {
            this.env = env;
        }

        public byte getEnv() {
            return env;
        }

        @Override
        public byte[] getParamData() {
            // Builds a new one-element array on each call, so a later setEnv changes the next
            // payload but not arrays already returned.
            return new byte[]{env};
        }
    }
}
