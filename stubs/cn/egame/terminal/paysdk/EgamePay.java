// Stand-in for the Egame pay SDK (billing is not rebuilt): it answers unpaid unless a test sets paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Map;

public class EgamePay {
	public static boolean paid = false;

	/**
	 * This stub does nothing here, whereas the real SDK prepares its billing state in init.
	 */
	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener) {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_NEGATIVE) {
					listener.payCancel(params);
				} else if (paid) {
					listener.paySuccess(params);
				} else {
					// Every failure reports -1 in this stub, whereas the real SDK passes its own
					// error code.
					listener.payFailed(params, -1);
				}
			}
		};
		new AlertDialog.Builder(activity).setMessage(params.get("toolsAlias"))
				.setPositiveButton("确定", click).setNegativeButton("取消", click).show();
	}

	public static void moreGame(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("更多游戏").setPositiveButton("确定", null).show();
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					listener.exit();
				} else {
					listener.cancel();
				}
			}
		};
		new AlertDialog.Builder(activity).setMessage("退出游戏?").setPositiveButton("退出", click)
				.setNegativeButton("取消", click).show();
	}
}
