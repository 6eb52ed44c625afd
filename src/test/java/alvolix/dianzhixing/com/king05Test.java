/*
 * Robolectric tests that start the king05 activity and drive the stubbed pay SDK through the app's
 * static entry points. Each test triggers a purchase, more-games or exit call, clicks a dialog
 * button, and then checks the newest AlertDialog's message or the activity's state.
 */
package alvolix.dianzhixing.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import cn.egame.terminal.paysdk.EgamePay;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class king05Test {
	king05 game;

	@Before
	public void start() {
		game = Robolectric.buildActivity(king05.class, RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("alvolix.dianzhixing.com.egame")).setup().get();
	}

	static AlertDialog latest() {
		// Idling the main looper lets any dialog posted by the earlier calls appear before the
		// newest one is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void startShowsGameView() {
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void buyItem() throws Exception {
		String failed = "道具TOOL2支付失败 错误代码:-1";
		king05.addXueTong(8);
		assertEquals("TOOL2", message(latest()));
		latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(failed, message(latest()));
		king05.addXueTong(9);
		// The test expects a repeat call made straight after the last one to leave the failure
		// dialog as the newest, and it waits more than a second before each later call.
		assertEquals(failed, message(latest()));

		Thread.sleep(1100);
		king05.addXueTong(9);
		latest().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals("道具TOOL1支付取消", message(latest()));

		Thread.sleep(1100);
		EgamePay.paid = true;
		king05.addXueTong(27);
		latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		String paid = message(latest());
		// The flag is cleared before the assertion, so a failed check cannot leave paid set for
		// the other tests.
		EgamePay.paid = false;
		assertEquals("道具TOOL7支付成功", paid);
	}

	@Test
	public void moreGames() {
		callpay.youxijiekou();
		assertEquals("更多游戏", message(latest()));
	}

	@Test
	public void exitCancelKeepsPlaying() throws Exception {
		callpay.youxiexit();
		// The exit dialog may appear later, so this polls for up to 5 s, in 100 tries of 50 ms.
		for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(50);
		}
		final AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).post(new Runnable() {
			public void run() {
				exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			}
		});
		for (int i = 0; i < 100 && exit.isShowing(); i++) {
			Thread.sleep(50);
		}
		// Cancel must close the dialog without finishing the activity.
		assertFalse(exit.isShowing() || game.isFinishing());
	}
}
