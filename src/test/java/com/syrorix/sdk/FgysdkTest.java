/*
 * Checks the adapter's init, login, update prompt, pay, role data, float window, exit, billing
 * callback and flash screen against the HMS and fusion SDK stubs on Robolectric. Adapter and stub
 * state is static and outlives each test, so setUp clears most of it and installs a handler that
 * files posted results by message what. Asynchronous steps are awaited through Example.until,
 * either on an ApiAsyncTask reaching FINISHED or on a result slot filling.
 */
package com.syrorix.sdk;

import static com.syrorix.sdk.Example.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.zawsdk.common.ZAWSDK;
import com.zawsdk.config.AppConfig;
import com.zawsdk.http.ApiAsyncTask;
import com.zawsdk.model.LoginMessageinfo;
import com.zawsdk.model.PaymentInfo;
import com.zawsdk.sdk.WZSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FgysdkTest {
    private final Object[] results = new Object[3];
    /**
     * Every InitListener message in arrival order; tests compare the whole list, such as success
     * then update.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private Fgysdk sdk;

    @Before
    public void setUp() {
        // These static fields would keep a previous test's instance, init flag and log text unless
        // cleared here.
        Fgysdk.mRhysdk = null;
        Fgysdk.data = null;
        Fgysdk.isinit = false;
        Fgysdk.mInitlistener = null;
        Fgysdk.sbLog.setLength(0);
        AppConfig.appId = "1001";
        AppConfig.appKey = "key";
        HMSAgent.Game.player = new GameUserData("P", "hw-1", "0", 1, 1);
        // Cleared so that refusedOrderShowsServersMessage can tell no request reached HMS.
        HMSAgent.Pay.request = null;
        // Null makes the WZSDK stub report no new version, so no update dialog appears unless a
        // test sets one.
        WZSDK.version = null;
        ZAWSDK.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                results[msg.what] = msg.obj;
            }
        };
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = Fgysdk.getInstatnce(activity);
    }

    /**
     * AsyncTask sets FINISHED only after onPostExecute has handed the answer to the listener, so
     * the adapter has reacted by then.
     */
    private static void finish(ApiAsyncTask task) throws InterruptedException {
        until(() -> task.getStatus() == AsyncTask.Status.FINISHED);
    }

    /**
     * until returns at once on a filled slot, so a second call needs results[1] cleared first, as
     * cancelledOrRefusedSignInFails does.
     */
    private LoginMessageinfo login() throws InterruptedException {
        sdk.FgLogin(activity, null);
        until(() -> results[1] != null);
        return (LoginMessageinfo) results[1];
    }

    private void pay(String billno) throws InterruptedException {
        PaymentInfo info = new PaymentInfo();
        info.setBillno(billno);
        info.setAmount("6");
        sdk.FgPay(activity, info, null);
        finish(sdk.mPaytask);
        // Runs main-looper work the adapter queued while handling the answer, before callers check
        // the HMS request or toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initSetsSessionAndTellsListener() throws Exception {
        sdk.FgInit(activity, heard::add);
        finish(sdk.mInittask);
        assertEquals(List.of("success"), heard);
        assertTrue(Fgysdk.isinit);
        assertFalse(AppConfig.Sessid.isEmpty() || AppConfig.Token.isEmpty());
    }

    /**
     * An empty appId gives the stub's result false; a null one makes appId.isEmpty() throw in the
     * stub, so ApiAsyncTask calls onError(-1); both end in fail.
     */
    @Test
    public void refusedOrFailedInitTellsListener() throws Exception {
        AppConfig.appId = "";
        sdk.FgInit(activity, heard::add);
        finish(sdk.mInittask);
        AppConfig.appId = null;
        sdk.FgInit(activity, heard::add);
        finish(sdk.mInittask);
        assertEquals(List.of("fail", "fail"), heard);
        assertFalse(Fgysdk.isinit);
    }

    /**
     * The stub numbers each new playerId from 10001 in a map kept across tests, so the uid is
     * compared with AppConfig.uid rather than a fixed value.
     */
    @Test
    public void loginHandsHostTheServersUid() throws Exception {
        LoginMessageinfo info = login();
        assertEquals("success", info.getResult());
        assertEquals(AppConfig.uid, info.getUid());
        assertFalse(info.getUid().isEmpty() || AppConfig.gametoken.isEmpty());
    }

    /**
     * A null player gets 7004 from the HMS stub; an empty playerId passes sign-in, but the stub
     * server refuses a json whose playerId is empty.
     */
    @Test
    public void cancelledOrRefusedSignInFails() throws Exception {
        HMSAgent.Game.player = null;
        assertEquals("fail", login().getResult());
        results[1] = null;
        HMSAgent.Game.player = new GameUserData("P", "", "0", 1, 1);
        assertEquals("fail", login().getResult());
    }

    @Test
    public void optionalUpdateOpensItsUrl() throws Exception {
        WZSDK.version = "9.9";
        WZSDK.updatetype = "2";
        WZSDK.versionurl = "http://localhost/new.apk";
        Dialog dialog = updateDialog();
        dialog.findViewById(AppConfig.resourceId(activity, "button_updata", "id")).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(WZSDK.versionurl, intent.getDataString());
        // An optional update leaves the listener hearing success twice; the forced case below
        // hears success then update.
        assertEquals(List.of("success", "success"), heard);
    }

    @Test
    public void forcedUpdateCannotBeCancelled() throws Exception {
        WZSDK.version = "9.9";
        WZSDK.updatetype = "1";
        assertFalse(shadowOf(updateDialog()).isCancelable());
        assertEquals(List.of("success", "update"), heard);
    }

    /**
     * Init runs first, then login; the dialog is awaited only after both have answered.
     */
    private Dialog updateDialog() throws InterruptedException {
        sdk.FgInit(activity, heard::add);
        finish(sdk.mInittask);
        login();
        until(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Amount "6" reaches HMS as "6.00", the billno as requestId and the server's order id as
     * extReserved; the stub's 30000 answer shows in sbLog.
     */
    @Test
    public void payHandsHmsTheOrder() throws Exception {
        pay("bill-1");
        assertEquals("6.00", HMSAgent.Pay.request.amount);
        assertEquals("bill-1", HMSAgent.Pay.request.requestId);
        assertEquals(Fgysdk.orderid, HMSAgent.Pay.request.extReserved);
        assertFalse(Fgysdk.orderid.isEmpty());
        assertTrue(Fgysdk.sbLog.toString().contains("pay fail=30000"));
    }

    /**
     * An empty billno makes the stub server refuse with its message, which the adapter shows as a
     * toast without calling HMS pay.
     */
    @Test
    public void refusedOrderShowsServersMessage() throws Exception {
        pay("");
        assertEquals("订单号或金额错误", ShadowToast.getTextOfLatestToast());
        assertNull(HMSAgent.Pay.request);
    }

    /**
     * Counting after the activity, the 5th argument becomes area, the 4th rank and the 3rd role.
     */
    @Test
    public void setExtDataSavesPlayerInfo() {
        sdk.setExtData(activity, "1", "r1", "Hero", "30", "s1", "Zone", "0", "0", "", "", "");
        assertEquals("s1", HMSAgent.Game.savedInfo.area);
        assertEquals("30", HMSAgent.Game.savedInfo.rank);
        assertEquals("Hero", HMSAgent.Game.savedInfo.role);
    }

    @Test
    public void floatWindowFollowsResumeAndPause() {
        sdk.onResume(activity);
        assertTrue(HMSAgent.Game.floatWindowShown);
        sdk.onPause(activity);
        assertFalse(HMSAgent.Game.floatWindowShown);
    }

    @Test
    public void exitFinishesActivity() {
        sdk.exit(activity, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callBackHandsHostTheBillno() throws Exception {
        Fgysdk.callBack("bill-2");
        until(() -> results[2] != null);
        assertEquals("bill-2", results[2]);
    }

    /**
     * One view is added, and 1.6 s of looper time, past the animation, removes it again.
     */
    @Test
    public void flashScreenCoversWindowForItsAnimation() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int views = decor.getChildCount();
        Fgysdk.flashScreen(activity);
        assertEquals(views + 1, decor.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(views, decor.getChildCount());
    }
}
