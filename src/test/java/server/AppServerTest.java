package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AppServerTest {
    private AppServer server;

    @Before
    public void start() {
        server = AppServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private String register(String phone, String name) throws IOException {
        post("app/code/phone", null, "{\"phone\":\"" + phone + "\"}");
        String code = server.lastCode(phone);
        JsonObject d = post("app/register", null, "{\"type\":0,\"phone\":\"" + phone + "\",\"code\":\"" + code
                + "\",\"password\":\"abc\",\"password2\":\"abc\"}").getAsJsonObject("data");
        String token = d.get("token").getAsString();
        post("app/user/update", token, "{\"username\":\"" + name + "\"}");
        return token;
    }

    @Test
    public void accountFlowRefusesWrongCodeWrongPasswordAndUnknownToken() throws IOException {
        String phone = "+8613800000001";
        assertEquals(AppServer.SUCCESS, post("app/code/phone", null, "{\"phone\":\"" + phone + "\"}").get("code").getAsInt());
        String code = server.lastCode(phone);
        String wrong = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
        String reg = "{\"type\":0,\"phone\":\"" + phone + "\",\"password\":\"e10adc\",\"password2\":\"e10adc\",\"code\":\"";
        JsonObject refused = post("app/register", null, reg + wrong + "\"}");
        assertEquals(AppServer.REFUSED, refused.get("code").getAsInt());
        assertFalse(refused.get("success").getAsBoolean());

        JsonObject ok = post("app/register", null, reg + code + "\"}");
        assertEquals(AppServer.SUCCESS, ok.get("code").getAsInt());
        assertTrue(ok.getAsJsonObject("data").get("isRegister").getAsBoolean());
        String userId = ok.getAsJsonObject("data").getAsJsonObject("appLoginVo").get("userId").getAsString();
        Integer.parseInt(userId);
        // a used code is stale
        assertEquals(AppServer.REFUSED, post("app/login/code", null, "{\"type\":0,\"phone\":\"" + phone + "\",\"code\":\"" + code + "\"}").get("code").getAsInt());

        assertEquals(AppServer.REFUSED, post("app/login/password", null, "{\"phoneOrEmail\":\"" + phone + "\",\"password\":\"bad\"}").get("code").getAsInt());
        JsonObject login = post("app/login/password", null, "{\"phoneOrEmail\":\"" + phone + "\",\"password\":\"E10ADC\"}");
        String token = login.getAsJsonObject("data").get("token").getAsString();
        assertEquals(phone, post("app/user/info/" + userId, token, "{}").getAsJsonObject("data").get("phone").getAsString());

        assertEquals(AppServer.TOKEN_EXPIRED, post("app/user/info/" + userId, "no-such-token", "{}").get("code").getAsInt());
        post("app/logout", token, "{}");
        assertEquals(AppServer.TOKEN_EXPIRED, post("app/user/info/" + userId, token, "{}").get("code").getAsInt());
    }

    @Test
    public void sportRecordsAreAddedPagedAndDeleted() throws IOException {
        String token = register("+8613800000002", "runner");
        String run = "{\"sportMode\":\"跑步\",\"sportDate\":\"2024-05-02 07:00\",\"distance\":\"5000.0\",\"duration\":\"1800\",\"maxHeartRate\":\"170.0\",\"count\":\"\"}";
        String id = post("app/sport/add", token, run).getAsJsonObject("data").get("id").getAsString();
        post("app/sport/add", token, run.replace("2024-05-02", "2024-06-01").replace("5000.0", "3000"));

        JsonObject may = post("app/sport/total/page", token, "{\"pageIndex\":1,\"pageSize\":10,\"sportMode\":\"跑步\",\"type\":2,\"dateValue\":\"2024-05\"}").getAsJsonObject("data");
        assertEquals(1, may.get("total").getAsInt());
        assertEquals(5000.0, may.get("distanceSum").getAsDouble(), 0);
        assertEquals(8000.0, may.get("distanceAllSum").getAsDouble(), 0);
        assertEquals(1, may.get("distanceAllRank").getAsInt());
        assertEquals(170, may.getAsJsonArray("sportResponseListPage").get(0).getAsJsonObject().get("maxHeartRate").getAsInt());

        assertEquals(AppServer.SUCCESS, post("app/sport/delete/" + id, token, "{}").get("code").getAsInt());
        JsonObject after = post("app/sport/total/page", token, "{\"pageIndex\":1,\"pageSize\":10,\"sportMode\":\"跑步\",\"type\":2,\"dateValue\":\"2024-05\"}");
        assertEquals(AppServer.SUCCESS, after.get("code").getAsInt());
        assertFalse(after.has("data"));
        String other = register("+8613800000003", "other");
        assertEquals(AppServer.REFUSED, post("app/sport/delete/" + id, other, "{}").get("code").getAsInt());
    }

    @Test
    public void communityPostGetsCommentsAndToggledLikes() throws IOException {
        String author = register("+8613800000004", "author");
        String reader = register("+8613800000005", "reader");
        post("app/dynamic/add", author, "{\"content\":\"first lap\",\"topics\":\"\",\"imageUrl\":\"\"}");
        String postId = post("app/dynamic/page", reader, "{\"pageIndex\":1,\"pageSize\":10,\"type\":3}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();

        post("app/dynamic/comment/add", reader, "{\"dynamicId\":\"" + postId + "\",\"content\":\"nice\"}");
        String commentId = post("app/dynamic/comment/page", author, "{\"pageIndex\":1,\"pageSize\":10,\"dynamicId\":\"" + postId + "\"}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        post("app/dynamic/comment/add", author, "{\"dynamicId\":\"" + postId + "\",\"content\":\"thanks\",\"parentId\":\"" + commentId + "\"}");
        JsonObject top = post("app/dynamic/comment/page", author, "{\"pageIndex\":1,\"pageSize\":10,\"dynamicId\":\"" + postId + "\"}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("reader", top.getAsJsonArray("subComments").get(0).getAsJsonObject().get("parentUsername").getAsString());

        post("app/dynamic/like", reader, "{\"dynamicId\":\"" + postId + "\"}");
        JsonObject seen = post("app/dynamic/detail/" + postId, reader, "{}").getAsJsonObject("data");
        assertEquals("1", seen.get("likeNum").getAsString());
        assertEquals("2", seen.get("commentNum").getAsString());
        assertTrue(seen.get("theLikeStatus").getAsBoolean());
        post("app/dynamic/like", reader, "{\"dynamicId\":\"" + postId + "\"}");
        assertEquals("0", post("app/dynamic/detail/" + postId, reader, "{}").getAsJsonObject("data").get("likeNum").getAsString());

        // a blocked author's posts leave the reader's feed
        String authorId = post("app/dynamic/detail/" + postId, author, "{}").getAsJsonObject("data").get("userId").getAsString();
        post("app/blacklist/add", reader, "{\"blockedUserId\":\"" + authorId + "\"}");
        assertEquals(0, post("app/dynamic/page", reader, "{\"pageIndex\":1,\"pageSize\":10,\"type\":3}").getAsJsonObject("data").get("total").getAsInt());
        assertNotEquals(AppServer.SUCCESS, post("app/dynamic/delete/" + postId, reader, "{}").get("code").getAsInt());
    }
}
