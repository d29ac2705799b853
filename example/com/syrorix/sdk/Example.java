/*
 * Runs the adapter through a host's call order on Robolectric's Android and prints what each step
 * leaves in the stubs' static fields. The order runs from instance and onCreate through init,
 * login, pay, role data and callback to onPause and exit. The settings the stubs answer from are
 * set first. ZAWSDK.handler is replaced so that posted results land in seen by message what, and
 * asynchronous steps are waited out with until.
 */
package com.syrorix.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.zawsdk.common.ZAWSDK;
import com.zawsdk.config.AppConfig;
import com.zawsdk.model.LoginMessageinfo;
import com.zawsdk.model.PaymentInfo;
import com.zawsdk.sdk.WZSDK;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The host's part: what the fusion SDK and the game do with the adapter, on Robolectric's Android. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /** Lets the main looper run until done holds, or ten seconds pass. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idle plus a 10 ms sleep, about ten seconds; if done never holds it
        // simply returns, so the caller goes on with whatever state exists.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig.appId = "1001";
        AppConfig.appKey = "example-key";
        // A non-null player makes the HMS stub's sign-in answer code 0 with this user; null gives
        // 7004 and a failed login.
        HMSAgent.Game.player = new GameUserData("Player One", "hw-player-1", "1700000000", 1, 30);
        // A non-null version with updatetype "2" brings the optional update dialog after login;
        // FgysdkTest shows that "1" makes the dialog non-cancelable.
        WZSDK.version = "1.1";
        WZSDK.updatetype = "2";
        WZSDK.versionurl = "http://localhost/game-1.1.apk";
        // Slot 1 gets the login info and slot 2 the billno; a what above 2 would throw inside
        // handleMessage.
        Object[] seen = new Object[3];
        ZAWSDK.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                seen[msg.what] = msg.obj;
            }
        };

        Fgysdk sdk = Fgysdk.getInstatnce(activity);
        System.out.println("getInstatnce: ver_id=" + Fgysdk.ver_id);
        sdk.onCreate(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Fgysdk.flashScreen(activity);
        System.out.print("flashScreen: views " + decor.getChildCount());
        // Moves the paused main looper 1.6 s, past the 1.5 s animation, so the view is removed and
        // the child count drops back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        System.out.println(", after 1.5 s " + decor.getChildCount());
        sdk.onResume(activity);
        System.out.println("onResume: float window shown=" + HMSAgent.Game.floatWindowShown);
        sdk.FgInit(activity, msg -> System.out.println("InitListener: " + msg));
        until(() -> Fgysdk.isinit);
        System.out.println("FgInit: isinit=" + Fgysdk.isinit + " Sessid=" + AppConfig.Sessid);

        sdk.FgLogin(activity, null);
        until(() -> ShadowDialog.getLatestDialog() != null);
        LoginMessageinfo login = (LoginMessageinfo) seen[1];
        System.out.println("FgLogin: " + login.getResult() + " uid=" + login.getUid() + " gametoken=" + AppConfig.gametoken);
        ShadowDialog.getLatestDialog().findViewById(AppConfig.resourceId(activity, "button_updata", "id")).performClick();
        System.out.println("update: " + shadowOf(activity).getNextStartedActivity());

        PaymentInfo pay = new PaymentInfo();
        pay.setBillno("bill-1");
        pay.setAmount("6");
        pay.setSubject("60元宝");
        sdk.FgPay(activity, pay, null);
        until(() -> HMSAgent.Pay.request != null);
        System.out.println("FgPay: amount=" + HMSAgent.Pay.request.amount + " extReserved=" + HMSAgent.Pay.request.extReserved);
        // Counting after the activity, the 5th argument ("s1") becomes HMS area, the 4th rank and
        // the 3rd role, so area prints s1, not Zone 1.
        sdk.setExtData(activity, "1", "r1", "Hero", "30", "s1", "Zone 1", "0", "0", "", "", "");
        System.out.println("setExtData: area=" + HMSAgent.Game.savedInfo.area + " role=" + HMSAgent.Game.savedInfo.role);
        Fgysdk.callBack("bill-1");
        until(() -> seen[2] != null);
        System.out.println("callBack: " + seen[2]);
        Fgysdk.Show(activity, "a toast");
        System.out.println("Show: " + ShadowToast.getTextOfLatestToast());
        Fgysdk.switchAccount();
        sdk.onPause(activity);
        System.out.println("onPause: float window shown=" + HMSAgent.Game.floatWindowShown);
        sdk.exit(activity, null);
        System.out.println("exit: finishing=" + activity.isFinishing() + "\nsbLog:\n" + Fgysdk.sbLog);
    }
}
