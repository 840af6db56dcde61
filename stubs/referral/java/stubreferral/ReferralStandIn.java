// Stand-in for the referral (marketing) service the SDK com.ixvora.ixvora calls, which can't be had: the calls
// the SDK makes to show a campaign and share it (campaign/mobile_app/settings, userDetails, updatePoints),
// answered from what it holds in memory: one business with its campaign, the users who joined it, their shares.
// Served under /campaign/mobile_app/ by the stand-in server (stubs/server); the app's manifest meta-data
// ixvora_base_url points the SDK here.
package stubreferral;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReferralStandIn implements HttpHandler {

    /** The business the app is registered as (manifest meta-data ixvora_bid / ixvora_bid_e). */
    private static final int BID = 1;
    private static final String BID_E = "EZPOS";
    private static final int CAMPAIGN_ID = 1;

    private static final class User {
        int id;
        String email, fname, mobile;
        final Map<Integer, Integer> shares = new HashMap<>();
    }

    private final List<User> users = new ArrayList<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        String call = ex.getRequestURI().getPath().replaceFirst("^/campaign/mobile_app/", "");
        JsonObject reply;
        synchronized (this) {
            reply = !String.valueOf(BID).equals(q.get("bid")) || !BID_E.equals(q.get("bid_e")) ? failed()
                    : "settings".equals(call) ? settings()
                    : "userDetails".equals(call) ? userDetails(q, ex.getRequestHeaders().getFirst("Host"))
                    : "updatePoints".equals(call) ? updatePoints(q)
                    : null;
        }
        byte[] out = reply == null ? null : new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        if (out != null)
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null)
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        ex.close();
    }

    private static JsonObject failed() {
        JsonObject o = new JsonObject();
        o.addProperty("Authentication", "failed");
        return o;
    }

    /** The business's campaigns and display rules. */
    private static JsonObject settings() {
        JsonObject c = new JsonObject();
        c.addProperty("campaignID", CAMPAIGN_ID);
        c.addProperty("boxDesc", "<h3>Mời bạn bè dùng EzPos</h3><p>Nhập tên và email để nhận mã giới thiệu của bạn.</p>");
        c.addProperty("btnWidgetText", "Mời ngay");
        c.addProperty("description", "<p>Gửi liên kết {referral link} hoặc mã {unique code} cho bạn bè.</p>");
        c.addProperty("shareText", "Dùng EzPos để bán hàng, nhập mã {unique code} khi đăng ký.");
        c.addProperty("inviteMailSubj", "Mời bạn dùng EzPos");
        c.addProperty("tnc", "<p>Mỗi lượt chia sẻ được ghi nhận cho người giới thiệu.</p>");
        c.addProperty("howItWorks", "<p>Chia sẻ liên kết, bạn bè đăng ký bằng mã của bạn.</p>");
        JsonArray campaigns = new JsonArray();
        campaigns.add(c);
        JsonObject o = new JsonObject();
        o.addProperty("Authentication", "success");
        o.addProperty("default_campaign", CAMPAIGN_ID);
        o.add("campaigns", campaigns);
        o.add("widgetSettings", new JsonArray());
        return o;
    }

    /** Joins (or finds, by email) the user and gives their code, link and stats for the campaign. */
    private JsonObject userDetails(Map<String, String> q, String host) {
        String email = q.get("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}"))
            return failed();
        User u = users.stream().filter(x -> x.email.equalsIgnoreCase(email)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = users.size() + 1;
            u.email = email;
            users.add(u);
        }
        if (q.get("fname") != null && !q.get("fname").isEmpty())
            u.fname = q.get("fname");
        if (q.get("mobile") != null && !q.get("mobile").isEmpty() && !"null".equals(q.get("mobile")))
            u.mobile = q.get("mobile");
        JsonObject stats = new JsonObject();
        stats.addProperty("campaignID", CAMPAIGN_ID);
        stats.addProperty("unique_code", code(u));
        stats.addProperty("referral_link", "http://" + host + "/r/" + code(u));
        stats.addProperty("referral_stats", stats(u));
        JsonArray all = new JsonArray();
        all.add(stats);
        JsonObject o = new JsonObject();
        o.addProperty("Authentication", "success");
        o.addProperty("userID", u.id);
        o.addProperty("email", u.email);
        o.addProperty("fname", u.fname == null ? "" : u.fname);
        o.addProperty("mobile", u.mobile == null ? "" : u.mobile);
        o.addProperty("referral_code", code(u));
        o.add("userStats", all);
        return o;
    }

    /** Counts a share by a user on a platform. */
    private JsonObject updatePoints(Map<String, String> q) {
        User u = users.stream().filter(x -> String.valueOf(x.id).equals(q.get("userID"))).findFirst().orElse(null);
        if (u == null || !String.valueOf(CAMPAIGN_ID).equals(q.get("campaignID")) || q.get("source") == null)
            return failed();
        u.shares.merge(CAMPAIGN_ID, 1, Integer::sum);
        JsonObject o = new JsonObject();
        o.addProperty("Authentication", "success");
        o.addProperty("invites", u.shares.get(CAMPAIGN_ID));
        o.addProperty("referral_stats", stats(u));
        o.addProperty("message", "Cảm ơn bạn đã chia sẻ!");
        return o;
    }

    private static String code(User u) {
        return String.format("%s%04d", BID_E, u.id);
    }

    private static String stats(User u) {
        return "<p>Lượt chia sẻ: " + u.shares.getOrDefault(CAMPAIGN_ID, 0) + "</p>";
    }
}
