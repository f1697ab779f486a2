/*
 * Robolectric tests for shared framework behaviour the screens depend on. They cover the recycler
 * adapter's refill, the stored privacy-consent flag, the policy page text, exiting all open
 * activities, the permission flow with its prompt and description banner, and a GET request whose
 * headers are sent and whose JSON body is parsed. Tests that need a screen build their own. The
 * network test runs a local HTTP server on a free loopback port and stops it in finally.
 */
package com.brarefen.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.fengqi.alxc.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The framework rules that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest {

    /**
     * Minimal adapter over a layout that has a text view, enough to exercise the base class
     * without a real screen.
     */
    private static class TextAdapter extends BaseRecylerAdapter<String> {
        TextAdapter(Context context, List<String> datas) {
            super(context, datas, R.layout.loading_dialog_view);
        }

        @Override
        public void convert(MyRecylerViewHolder holder, int position) {
            holder.setText(R.id.tv_loading_msg, mDatas.get(position));
        }
    }

    @Test
    public void addAllAndClearKeepsTheAdaptersOwnListAndReplacesFromAnother() {
        List<String> own = new ArrayList<>(Arrays.asList("a", "b"));
        TextAdapter adapter = new TextAdapter(RuntimeEnvironment.getApplication(), own);

        // The screens refill the list the adapter was built on, then pass that same list back.
        own.clear();
        own.addAll(Arrays.asList("c", "d", "e"));
        // Passing the adapter's own list must not clear it first and lose the items, so both the
        // data and the count stay at three.
        adapter.addAllAndClear(own);
        assertEquals(Arrays.asList("c", "d", "e"), own);
        assertEquals(3, adapter.getItemCount());

        // A different list replaces the contents, and the count goes from 3 to 1.
        adapter.addAllAndClear(Collections.singletonList("f"));
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void consentFlagIsOffUntilStoredAndSurvivesARead() {
        Context context = RuntimeEnvironment.getApplication();
        // Fresh app storage reads as not agreed.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(context));
        SharedPreferencesUtil.setArgeePrivacy(context, true);
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(context));
    }

    private String[] openPolicyPage(UserPrivacyOrAgreementActivity.PRIVACY type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class);
        // The type extra carries the enum's name, which decides which title and body the page
        // shows.
        intent.putExtra("type", type.name());
        intent.putExtra("replayCompanyName", "示例工作室");
        intent.putExtra("replayAppName", "阿啦乡愁记");
        intent.putExtra("channelType", "ch");
        intent.putExtra("app_privacy", "https://p.example/privacy");
        intent.putExtra("app_terms", "https://p.example/terms");
        // The page fills in the app name and the policy link from the extras. The title and body
        // text are read back for the checks.
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return new String[]{((TextView) page.findViewById(R.id.tv_title)).getText().toString(),
                ((TextView) page.findViewById(R.id.tv_content)).getText().toString()};
    }

    @Test
    public void policyPageShowsTheTextThatTheTypeExtraNames() {
        String[] privacy = openPolicyPage(UserPrivacyOrAgreementActivity.PRIVACY.privacy);
        assertEquals("隐私政策", privacy[0]);
        assertTrue(privacy[1].startsWith("《阿啦乡愁记》隐私政策"));
        assertTrue(privacy[1].contains("https://p.example/privacy"));

        String[] agreement = openPolicyPage(UserPrivacyOrAgreementActivity.PRIVACY.agreement);
        assertEquals("用户协议", agreement[0]);
        assertTrue(agreement[1].startsWith("《阿啦乡愁记》用户协议"));
        assertTrue(agreement[1].contains("https://p.example/terms"));
    }

    @Test
    public void exitFinishesEveryOpenActivity() {
        // Both activities are open when exit is called.
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Every open activity must finish, not only the top one.
        VTBApplication.getInstance().exit();
        assertTrue(about.isFinishing());
        assertTrue(feedback.isFinishing());
    }

    /** Asks for the camera from a new screen, confirms the prompt, and answers the system request. */
    private Boolean[] requestCamera(int systemAnswer) {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Boolean[] result = new Boolean[1];
        Map<String, String> explanations = new HashMap<>();
        explanations.put(Manifest.permission.CAMERA, "相机权限--\n  拍照\n\n\n");
        // The explanation map is keyed by the requested permission, and its text is what the
        // banner later shows.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(host, true, true, "", "需要相机", true,
                explanations, granted -> result[0] = granted, Manifest.permission.CAMERA);
        // The confirm prompt comes first, and pressing its positive button leads on to the system
        // request.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // No answer yet, because the callback waits for the system result.
        assertNull(result[0]);
        TextView description = host.getWindow().getDecorView().findViewById(R.id.tv_permission_description);
        // The banner shows the explanation with its trailing newlines trimmed, while the inner
        // line break and indent stay.
        assertEquals("相机权限--\n  拍照", description.getText().toString());

        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        if (systemAnswer == PackageManager.PERMISSION_GRANTED) {
            // The granted state changes only on a grant, so the later isGranted check reflects
            // this answer.
            shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // Delivering the result runs the callback with the answer and removes the banner.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{systemAnswer});
        assertNull(host.getWindow().getDecorView().findViewById(R.id.tv_permission_description));
        return result;
    }

    @Test
    public void permissionRequestCallsBackTheSystemAnswer() {
        Activity host = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertFalse(XXPermissionManager.isGranted(host, Manifest.permission.CAMERA));
        // Each call builds a new host screen: a denial gives false, then a grant gives true.
        assertFalse(requestCamera(PackageManager.PERMISSION_DENIED)[0]);
        assertTrue(requestCamera(PackageManager.PERMISSION_GRANTED)[0]);
        assertTrue(XXPermissionManager.isGranted(host, Manifest.permission.CAMERA));

        // Once held, the callback comes at once with no prompt.
        Boolean[] again = new Boolean[1];
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(host, true, true, "", "", true,
                new HashMap<>(), granted -> again[0] = granted, new String[]{Manifest.permission.CAMERA});
        // Already granted, so the callback ran synchronously and the value is set without idling
        // the looper.
        assertTrue(again[0]);
    }

    @Test
    public void getSendsTheHeadersAndParsesTheJsonBody() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/list", exchange -> {
            String channel = exchange.getRequestHeaders().getFirst("channel");
            // The response echoes the channel header into data, which proves the header was sent.
            byte[] body = ("{\"code\":10000,\"data\":[{\"type\":\"" + channel + "\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/list?types=x";
            // blockingFirst waits for the first emission, turning the asynchronous call into a
            // plain return value.
            Object result = new ApiWrapper(new Gson())
                    .commonRequest_get_object_onHeader(url, Collections.singletonMap("channel", "test-channel"))
                    .blockingFirst();
            Map<?, ?> map = (Map<?, ?>) result;
            // Gson parses untyped JSON numbers as Double, so 10000 comes back as 10000.0.
            assertEquals(10000.0, map.get("code"));
            assertEquals("test-channel", ((Map<?, ?>) ((List<?>) map.get("data")).get(0)).get("type"));
        } finally {
            // Stops the server even when an assertion fails, so the port is released.
            server.stop(0);
        }
    }
}
