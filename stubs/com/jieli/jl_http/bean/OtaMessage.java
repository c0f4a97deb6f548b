// Stand-in for the Jieli http library's OtaMessage: a firmware release's description, here its version.
package com.jieli.jl_http.bean;

public class OtaMessage {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
