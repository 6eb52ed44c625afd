/*
 * Hosts the Cocos2d-x game. onCreate initializes the pay SDK, addXueTong forwards a pay code to a
 * main-thread handler that throttles repeats and calls callpay, and the native backAction receives
 * the code once a payment succeeds.
 */
package alvolix.dianzhixing.com;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Date;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class king05  extends Cocos2dxActivity{

	static king05 activity = null;
	static{
		 // The native library must be loaded before backAction can be called.
		 System.loadLibrary("cocos2dcpp");
	}
	
	private static  String orderid = "";
	private static  String payCode1 = "";
	private static String imsi = "";
	
	static long prelongTim = 0;
	static long curTime = 0;
    static Handler handler1 = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {// 必须覆写这个方法
           
           typeCode = msg.what;
      	 
      	 // Ignore repeated pay requests within one second
      	 if(prelongTim == 0){
           	prelongTim = new Date().getTime();
           	callpay.doAiYouXiPay(typeCode);
           }else{
           	curTime = new Date().getTime();
           }
           
           if(curTime - prelongTim > 1000){
           	callpay.doAiYouXiPay(typeCode);
           	prelongTim = curTime;
           }
            
        }
    };
    
    public static int typeCode = 0;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		callpay.initSdk(this);
	}
		

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	    // Red 5, green 6, blue 5, no alpha, 16-bit depth and 8-bit stencil.
	    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public static void addXueTong(int type){
		Log.i("test", type+"");
		
		 Message msg = new Message();
         msg.what = type;
         // Posting to handler1 moves the pay flow onto the main thread, whatever thread calls
         // this.
         handler1.sendMessage(msg);
	}

	public static void showDialogs(final int paycode1){
	}
	
	public static native void backAction(int paycode1);
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {

		super.onPause();
	}
	
}
