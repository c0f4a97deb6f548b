package examples;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The page's JS function behind one call, as the host hands it in: prints each answer and keeps it. */
public class HostCallback implements UniJSCallback {
    private final String method;
    public final List<Object> answers = new CopyOnWriteArrayList<>();

    public HostCallback(String method) {
        this.method = method;
    }

    @Override
    public void invoke(Object data) {
        System.out.println(method + " -> " + data);
        answers.add(data);
    }

    @Override
    public void invokeAndKeepAlive(Object data) {
        invoke(data);
    }

    public JSONObject answer(int i) {
        return (JSONObject) answers.get(i);
    }

    public JSONObject last() {
        return answer(answers.size() - 1);
    }
}
