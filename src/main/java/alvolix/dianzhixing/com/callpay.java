/*
 * Bridges the game to the Egame pay SDK. initSdk stores the activity and must run before any other
 * call. doAiYouXiPay maps a numeric item code to a tool alias and hands it to Pay, which shows a
 * dialog with the outcome and reports success back through king05.backAction. The static fields
 * carry state from a request to its asynchronous callbacks, and youxiexit shows the SDK exit
 * prompt on a background thread with its own message loop.
 */
package alvolix.dianzhixing.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class callpay {
	static Activity thisActivity;
	static int type;
	static String payIdStr = "";
	
	
	public static void initSdk(Activity activity) {
		EgamePay.init(activity);
		thisActivity = activity;
	}
	public static void doAiYouXiPay(int paycode1) {
		String payCode = "";
		// Kept static because the success callback reads it later, so it holds whichever code was
		// requested last.
		type = paycode1;
		String typeStr = paycode1+"";
		// Map the game's item code to the Egame tool alias
		if (typeStr.equals("8")) {
			payCode = "TOOL2";
		}else if (typeStr.equals("9")) {
			payCode = "TOOL1";
		}else if (typeStr.equals("10")) {
			payCode = "TOOL5";
		}else if (typeStr.equals("15")) {
			payCode = "TOOL6";
		}else if (typeStr.equals("23")) {
			payCode = "TOOL3";
		}else if (typeStr.equals("24")) {
			payCode = "TOOL4";
		}else if (typeStr.equals("25")) {
			payCode = "TOOL9";
		}else if (typeStr.equals("26")) {
			payCode = "TOOL8";
		}else if (typeStr.equals("27")) {
			payCode = "TOOL7";
		}else if (typeStr.equals("108")) {
			payCode = "TOOL15";
		}else if (typeStr.equals("109")) {
			payCode = "TOOL14";
		}else if (typeStr.equals("110")) {
			payCode = "TOOL13";
		}else if (typeStr.equals("111")) {
			payCode = "TOOL12";
		}else if (typeStr.equals("112")) {
			payCode = "TOOL10";
		}else if (typeStr.equals("118")) {
			payCode = "TOOL11";
		}
		// Codes not listed above leave payCode empty, and the request still goes ahead with that
		// empty alias.
		System.out.println("paycall"+type);
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", payCode);
		payParams.put("priority", "sms");
		Pay(payParams);
	}

	private static void Pay(HashMap<String, String> payParams) {
		final AlertDialog.Builder dialog = new AlertDialog.Builder(thisActivity); 
		dialog.setTitle("支付SDK测试"); 
		
		EgamePay.pay(thisActivity, payParams, new EgamePayListener() {
			
			@Override
			public void paySuccess(Map<String, String> params) {
				dialog.setMessage("道具" + params.get("toolsAlias") + "支付成功"  ); 
				dialog.show(); 
				// Only success reaches the game, with the original numeric code rather than the
				// alias, while failure and cancel just show the dialog.
				king05.backAction(type);
			}
			
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				dialog.setMessage("道具" +params.get("toolsAlias") +"支付失败 错误代码:" + errorInt); 
				dialog.show(); 
				
			}
			
			@Override
			public void payCancel(Map<String, String> params) {
				dialog.setMessage("道具" + params.get("toolsAlias") + "支付取消"  ); 
				dialog.show(); 
			}
		});
	}
	
	public static void youxijiekou(){
		EgamePay.moreGame(thisActivity);
	}
	
	public static void youxiexit(){
		new Thread(new Runnable() {

				@Override
				public void run() {
					// Gives this background thread a message queue, and Looper.loop below blocks
					// until cancel quits it so the thread can end.
					Looper.prepare();
					EgamePay.exit(thisActivity, new EgameExitListener() {

						@Override
						public void exit() {
							thisActivity.finish();
							System.exit(0);
						}

						@Override
						public void cancel() {
							Looper.myLooper().quitSafely();
						}
					});
					Looper.loop();
				}
			}).start();
		
	}
}
