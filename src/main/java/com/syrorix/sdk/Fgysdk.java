/*
 * Connects a game to the HMSAgent store services and to the WZSDK fusion backend through one
 * static singleton. The lifecycle hooks connect HMSAgent and retry the connection. FgInit, FgLogin
 * and FgPay start backend requests whose results are posted as numbered messages to the shared
 * static handler, which sends them on to handleControl, the backend login, the update check or a
 * toast. Login runs HMSAgent login, then backend login, then an update check; payment runs backend
 * order creation, then a signed HMSAgent PayReq. Most state is static, so getInstatnce must run
 * first to set mContext, and mInitlistener is set only once FgInit gets a non-null reply.
 */
package com.syrorix.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.syrorix.model.Fgpy;
import com.syrorix.model.Fguser;
import com.syrorix.model.RhPymentInfo;
import com.syrorix.util.HashmapToJson;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.zawsdk.common.ApiListenerInfo;
import com.zawsdk.common.ExitListener;
import com.zawsdk.common.InitListener;
import com.zawsdk.common.ZAWSDK;
import com.zawsdk.config.AppConfig;
import com.zawsdk.http.ApiAsyncTask;
import com.zawsdk.http.ApiRequestListener;
import com.zawsdk.model.InitMsg;
import com.zawsdk.model.LoginMessage;
import com.zawsdk.model.LoginMessageinfo;
import com.zawsdk.model.PaymentInfo;
import com.zawsdk.model.UpdateApp;
import com.zawsdk.sdk.WZSDK;
import com.zawsdk.utils.Utils;
import com.zawsdk.view.UpdataDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class Fgysdk {
	
	
	public ApiAsyncTask mInittask;// 初始化异步
	public ApiAsyncTask mPaytask;
	public static ApiListenerInfo mListener;
	/**
	 * Assigned only when FgInit's request returns a non-null object; handleControl and
	 * contrastUpdate report init and update outcomes through it afterwards.
	 */
	public static InitListener mInitlistener;// 初始化监听
	private static ApiAsyncTask updateTask;
	public static ApiAsyncTask mLogintask;
	
	/**
	 * The singleton and the context captured by the first getInstatnce call; mContext is later
	 * cast to Activity for login and payment, so the first caller should pass an Activity.
	 */
	public static Fgysdk mRhysdk = null;
	public static Context mContext = null;
	
	/**
	 * data is the optional-update dialog, built once and reused; coerce is the forced-update
	 * dialog, rebuilt on each CoerceUpdata call.
	 */
	public static UpdataDialog data, coerce;
	/**
	 * Message codes for the shared handler: UPDATE starts the version check and UPDATE_SUCCESS
	 * carries an UpdateApp reply to contrastUpdate.
	 */
	private static final int UPDATE = 32;
	private static final int UPDATE_SUCCESS = 33;
	/**
	 * Agent id from Utils.getAgent, read once in getInstatnce and passed to the init, login and
	 * pay requests; it stays empty if that read throws.
	 */
	public static String ver_id = "";
	private static boolean up = false;
	private static boolean isone = false;
	/**
	 * Set true after handleControl sees a successful backend init reply.
	 */
	public static boolean isinit = false;
	
	private static Handler uiHandler = null;
	private static final String appId = "YOUR_HUAWEI_APP_ID";//游戏AppId		
	private static final String cpId = "YOUR_HUAWEI_MERCHANT_ID";//商户ID 
	/**
	 * Private key doPay uses to sign each PayReq; pay_pub_key checks the signature that comes back
	 * with the payment result.
	 */
	private static final String pay_priv_key = GameCofig.PAY_RSA_PRIVATE;
	private static final String pay_pub_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0z/3d5i7DGoBrD6xMHXbaHgnjUBY8qR9iueCGpnrK03t8I0VS6zU6+Ka2xDlDlwZ1X+zlCaC8l1tSxDYgd6JEUrADgwMFhdLIhReQsTwQNzwTghUClpNHcpaRSBoIY93LVa0KQViGRj4qmJ2uVhCM/M2JczP0jG+Ee/8i8vcZY4FfDLoUtv0neo7hr8U23pibAiZA+T1ZFAHOcEDnooLBm1HlNDdbivh9ok2gTdQ2kq+2iXotk8VG/pRKTqef6PT8/zRZmEkk7MuzxpAPjRSx9p//opcqwB+v6TDOUd53jHQyaJq1zyUvQ4n6jM3yoSb6h0mluqFrHWjBsmc6dc+bQIDAQAB";//支付验签公钥
	
	private static String buoyPrivateKey = null;
	private final static int FLAG_AUTO_LOGIN = 9;
	private final static int FLAG_AUTO_LOGIN_HTTP = 10;
	private static int RELOAD_BUTTON = 1;
	private static int HIDE_BUTTON = 2;
	public static ApiAsyncTask mBacktask;
	
	/**
	 * Creates the singleton lazily. Only the first call stores its context and reads ver_id; later
	 * calls return the same instance and ignore their argument.
	 */
	public static Fgysdk getInstatnce(Context context) {

		if (mRhysdk == null) {
			mRhysdk = new Fgysdk();
			mContext = context;
			try {
				ver_id = Utils.getAgent(context);

			} catch (Exception e) {
			}
		}
		return mRhysdk;
	}
	static Boolean isCallLogin = false;
	static Boolean isInitSuccess = false;
    /**
     * Resets the retry counter, then connects HMSAgent. Connect results 13, 14 and 8 hand over to
     * initsdk, which checks for updates and reconnects, at most three times per onCreate. A
     * separate update check starts right after the connect, and its result is only logged.
     */
    public void onCreate(final Activity activity) {		
		connectTries = 0;

		HMSAgent.connect(activity, new ConnectHandler() {
			@Override
			public void onConnect(int rst) {
				Log.i("kk", "222222" + rst);
				showLog("HMS connect end:" + rst);
				if (rst == 13) {
					initsdk(activity);
				} else if (rst == 14) {
					initsdk(activity);
				} else if (rst == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS) {
					// 连接成功，无需处理
					} else if (rst == 8) {
						initsdk(activity);
					} else {
						System.out.print(rst);
					}
				
					Log.e("移动服务", rst+"");						
			}
		});
		
		  

		/* 在进入应用时检查版本更新 */
		HMSAgent.checkUpdate(activity, new CheckUpdateHandler() {
			@Override
			public void onResult(int rst) {
				showLog("----初始化" + rst);
				Log.i("kk", "1111111" + rst);
				Log.i("kk", "Activity" + activity);
			}
		});

    }
     public void onstop(Activity activity) {
     }  
    
    
     public void onDestroy(Activity activity) {
    }
    
    
     public void onResume(Activity activity) {
    	 // Shows the HMSAgent floating window while the activity is in the foreground; onPause
    	 // hides it, so the two should be called in pairs from the game's activity lifecycle.
    	 HMSAgent.Game.showFloatWindow(activity);
    	 Log.i("kk", "Activity2" + activity);
    }
    
     public void onPause(Activity activity) {
    	 HMSAgent.Game.hideFloatWindow(activity);
    }
    
     public void onRestart(Activity activity) {

     }
    
     public static void onNewIntent(Intent intent) {
    	 
     }
    
    
     public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        
    }  
    
     public static void sendData(int num,Object data,Handler callback){
     	// obtainMessage returns a pooled Message already targeted at callback, so sendToTarget
     	// needs no explicit handler; for example, sendData(7, text, handler) shows text as a long
     	// toast on the handler's thread.
     	Message msg = callback.obtainMessage();
 		msg.what = num;
 		msg.obj = data;
 		msg.sendToTarget();
     }
    
     
     /**
      * Starts the backend init request with the configured app id, key and ver_id. A non-null
      * reply goes out as message 21, so handleControl stores the session on the handler's thread
      * and then calls the listener. A null reply or an error shows a network toast and reports
      * "fail" directly.
      */
     public void FgInit(final Context context,final InitListener listener) {
		// 初始化参数
		this.mInittask = WZSDK.get().startFusionInit(context,
				AppConfig.appId,AppConfig.appKey,ver_id,
				new ApiRequestListener() {

					@Override
					public void onSuccess(Object obj) {
						if (obj != null) {
							// The listener is kept only on this path because handleControl, and
							// later contrastUpdate, report through the static field.
							mInitlistener = listener;
							sendData(21, obj, handler);
						} else {
							sendData(7, "网络连接失败，请检查您的网络连接!", handler);
							listener.Success("fail");
						}
					}

					@Override
					public void onError(int statusCode) {
						sendData(7, "网络连接失败，请检查您的网络连接!", handler);
						listener.Success("fail");
					}
				});
	}
     /**
      * Stores the listener, then starts a worker from the UI thread that waits 2000 ms before
      * calling login, which posts back to the UI thread to start HMSAgent login with auth type 1.
      */
     public void FgLogin(final Activity activity, final ApiListenerInfo listener){
    	 Log.i("kk", "333333");
    	  mListener = listener;

    	  activity.runOnUiThread(new Runnable() {

              public void run() {
                  Log.i("kk", "进入登录0");
                  new Thread() {
                      public void run() {
                          super.run();
                          try {
                              sleep(2000);
                              login(activity, 1);
                          } catch (InterruptedException e) {
                              e.printStackTrace();
                          }
                      }
                      ;
                  }.start();
              }

          });
   	 }
     
     /**
      * Asks the backend to create an order for payInfo, with an empty string passed as the JSON
      * argument. A successful reply is merged with the game's order fields into an RhPymentInfo
      * and posted as message 22; a refused order toasts the backend message, and a missing reply
      * or an error toasts a network message.
      */
     public void FgPay(Activity activity,final PaymentInfo payInfo,ApiListenerInfo listener){
    	 paylistener = listener;
    	 String returnJson = "";
    	 mPaytask = WZSDK.get().startFusionPay(activity, AppConfig.appId, AppConfig.appKey, ver_id,returnJson,payInfo.getBillno(), payInfo.getAmount(), payInfo.getExtrainfo(), payInfo.getServerid(), payInfo.getIstest(), payInfo.getRolename(), payInfo.getRolelevel(), payInfo.getRoleid(), 
    			 new ApiRequestListener() {
				
				@Override
				public void onSuccess(Object obj) {
					if (obj != null) {
						Fgpy fpay = (Fgpy) obj;
						if (fpay.isResult()) {
							RhPymentInfo rhPaymentInfo=new RhPymentInfo();
							rhPaymentInfo.setPayself(fpay.getPayself());
							rhPaymentInfo.setUid(fpay.getUid());
							// Static: doPay reads it as extReserved, so it holds the order id from
							// the latest successful FgPay reply.
							orderid = fpay.getOrderid();
							rhPaymentInfo.setBillno(payInfo.getBillno());
							rhPaymentInfo.setAgent(payInfo.getAgent());
							rhPaymentInfo.setAmount(payInfo.getAmount());
							rhPaymentInfo.setExtrainfo(payInfo.getExtrainfo());
							rhPaymentInfo.setIstest(payInfo.getIstest());
							rhPaymentInfo.setRoleid(payInfo.getRoleid());
							rhPaymentInfo.setRolelevel(payInfo.getRolelevel());
							rhPaymentInfo.setRolename(payInfo.getRolename());
							rhPaymentInfo.setServerid(payInfo.getServerid());
							rhPaymentInfo.setSubject(payInfo.getSubject());
							rhPaymentInfo.setPurl(fpay.getPurl());
							sendData(22, rhPaymentInfo, handler);
							
						} else {
							sendData(7, fpay.getMsg(), handler);
						}
					}
					else {
						sendData(7, "网络连接失败，请检查您的网络连接!", handler);
					}
				}
				
				@Override
				public void onError(int statusCode) {
					sendData(7, "网络连接失败，请检查您的网络连接!", handler);
				}
			});
     }
    
	
     /**
      * Shared dispatcher for every numbered message. The no-argument Handler constructor binds it
      * to the Looper of the thread that first initializes this class, so that thread needs a
      * looper, normally the main thread. Any exception thrown by a case is caught and dropped.
      */
     static Handler handler = new Handler() {
 		public void handleMessage(android.os.Message msg) {

 			try {
 				switch (msg.what) {
 				case 5:
 					// mContext must be an Activity here; otherwise the cast throws and the catch
 					// below drops the message.
 					SendYsdkMessage((Activity) mContext,(Fguser) msg.obj);
 					break;
 				case 7:
 					Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_LONG).show();
 					break;

 				case 21:
 					handleControl(msg.obj);
 					break;
 				case 22:
 					handleControl(msg.obj);
 					break;
 				case 20:
 					Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_LONG).show();
 					break;
 				case UPDATE:
 					// 判断是否需要升级版本
 					updateVersion();// 请求是否更新网络请求
 					break;

 				case UPDATE_SUCCESS:
 					UpdateApp result = (UpdateApp) msg.obj;
 					// A null new-version flag would fail unboxing inside contrastUpdate, and that
 					// exception also ends in the catch.
 					contrastUpdate(result.getNewversion(),result.getUpdatetype(),result.getVersionurl(), result.getUpdatecontent());// 对比判断强制更新或者普通更新
 					break;				
 				}
 			} catch (Exception e) {

 			}
 		}
 		
 	};	
 	
 	/**
 	 * Branches on the runtime type of the payload. An InitMsg from FgInit stores the session id,
 	 * token, qq and phone in AppConfig and reports success or fail. An RhPymentInfo from FgPay
 	 * starts the store payment only when payself is "0". Null payloads and other types are
 	 * ignored, and exceptions are swallowed.
 	 */
 	private static void handleControl(Object object) {

 		if (object != null) {
 			try {
 				if (object instanceof InitMsg ) {
 					InitMsg initMsg = (InitMsg) object;
 					if (initMsg.isResult()) {
 						AppConfig.Sessid = initMsg.getSessid();
 						AppConfig.Token = initMsg.getToken();
 						AppConfig.initMap.put("qq", String.valueOf(initMsg.getQq()));
 						AppConfig.initMap.put("phone", String.valueOf(initMsg.getPhone()));
 						// The listener runs before isinit is set, so code inside Success that
 						// reads isinit still sees false.
 						mInitlistener.Success("success");
 						isinit = true;
 				
 					} else {
 						mInitlistener.Success("fail");
 					}
 				} else if (object instanceof RhPymentInfo ) {
 					RhPymentInfo rhPaymentInfo = (RhPymentInfo) object;
 					// Any other payself value ends the payment flow here without a callback.
 					if (rhPaymentInfo.getPayself().equals("0")) {
 						doPay((Activity) mContext, rhPaymentInfo.getAmount(), rhPaymentInfo.getBillno(), rhPaymentInfo.getSubject(), rhPaymentInfo.getProductName());
					}
 				}
 				
 			} catch (Exception e) {

 			}

 		}
 	}
 	
 	static ApiListenerInfo paylistener;
 	static String playerId;
 	static String orderid;
 	/**
 	 * Builds and signs a PayReq and hands it to HMSAgent. price is parsed as a float and formatted
 	 * with two decimals in the default locale; in a dot-decimal locale "6" becomes "6.00" and
 	 * "0.1" becomes "0.10". A non-numeric price throws NumberFormatException, which handleControl
 	 * catches. requestId is the game's billno.
 	 */
 	private static void doPay(Activity activity, String price, String requestId, String Subject, String productName) {
		//实例化一个PayReq对象，并给PayReq对象中各个字段赋值，最终生成华为签名字符串
        showLog("game pay: begin");
        Float totalAmount = Float.valueOf(price);
        PayReq payReq = new PayReq();
        //商品金额
        String amount = String.format("%.2f", totalAmount);
        payReq.productName = "元宝";
        payReq.productDesc = Subject;
        payReq.merchantId = cpId; 
        payReq.applicationID = appId;
        payReq.amount = amount;  
        payReq.requestId = requestId;
        payReq.country = "CN";
        payReq.currency = "CNY";
        payReq.sdkChannel = 1;

        payReq.urlVer = "2";
        payReq.merchantName = "示例商户";
        payReq.serviceCatalog = "X6";
        payReq.extReserved = orderid;
		// The sign is computed from the filled-in request, so it must come after every other field
		// has been set.
		payReq.sign = PaySignUtil.calculateSignString(payReq, pay_priv_key);
		
		//2. 调起HMSAgent SDK进行支付
		HMSAgent.Pay.pay (payReq, new PayHandler() {
			@Override
			public void onResult(int retCode, PayResultInfo payInfo) {
				// On success the returned signature is checked against pay_pub_key, but the
				// outcome is only logged; nothing here notifies a listener or ZAWSDK.handler.
				if (retCode == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS && payInfo != null) {
					//3. 对返回结果中的签名进行校验
					boolean checkRst = PaySignUtil.checkSign(payInfo, pay_pub_key);
					showLog("game pay: onResult: pay success and checksign=" + checkRst);
				} else if ((retCode != -1005) && (retCode != 30002) && (retCode != 30005)) {
					showLog("game pay: onResult: pay fail=" + retCode);
				}
			}
		});
    }
 	
    /**
     * Retry counter shared by onCreate, which resets it, and initsdk, which increments it first.
     * Trace: repeated 13 results raise it to 1, 2 and 3 with each reconnect; the fourth initsdk
     * call sees 4 > 3 and returns.
     */
    private static int connectTries = 0;
    private static void initsdk(final Activity activity) {
        if (++connectTries > 3) {
            return;// 重连三次仍失败，不再重试
        }

        /**请求检查版本更新**/
        HMSAgent.checkUpdate(activity, new CheckUpdateHandler() {
            @Override
            public void onResult(int rst) {
                showLog("check app update rst:" + rst);

            }
        });
        HMSAgent.connect(activity, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {
                showLog("HMS connect end:" + rst);
                if (rst == 13) {
                	initsdk(activity);
				} else if (rst == 14) {
					initsdk(activity);}
                else if (rst == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS) {
                	// 连接成功，无需处理
                	} else if (rst == 8) {
						initsdk(activity);
					} else {
					System.out.print(rst);
				}
                Log.e("移动服务22", rst+"");
            }
        });
	}
    /**
     * Sends the HMSAgent player id to the backend as JSON with a single playerId key. A successful
     * reply stores token, time, uid, URLs and user name in AppConfig, queues the update check,
     * then reports success with the session id from init; a refused reply passes its message on,
     * and a missing reply or an error reports fail with empty fields.
     */
    private static void SendYsdkMessage(Context context,Fguser fguser) {
    	HashMap<String, Object> params = new HashMap<String, Object>();
    	params.put("playerId", fguser.getPlayerId());
    	HashmapToJson htjson = new HashmapToJson();
    	String returnJson = htjson.toJson(params);
    	mLogintask = WZSDK.get().startFusionLogin(mContext, AppConfig.appId,
				AppConfig.appKey, ver_id, returnJson,
    			new ApiRequestListener() {
    				
    				@Override
    				public void onSuccess(Object obj) {
    					if (obj != null) {

    						
    						LoginMessage result = (LoginMessage) obj;
    						if (result.getResult()) {
    							AppConfig.gametoken = result.getGametoken();
    							AppConfig.time = result.getTime();
    							AppConfig.uid = result.getUid();
    							AppConfig.USERURL = result.getUserurl();
    							AppConfig.ORDERURL = result.getOrderurl();
    							AppConfig.userName = result.getUname();
    							// The version check is queued only after a successful backend
    							// login.
    							handler.sendEmptyMessage(UPDATE);
    							wrapLoginInfo("success", result.getMsg(), result.getUid(), result.getTime(), result.getGametoken(), AppConfig.Sessid);
    							
    
    						} else {
    							wrapLoginInfo("fail", result.getMsg(), "", "", "", "");
    						}
    					} else {
    						wrapLoginInfo("fail", "", "", "", "", "");
    					}
    				}
    				public void onError(int statusCode) {
    					wrapLoginInfo("fail", "", "", "", "", "");
    				}
    			});
	}
	
	 /**
	  * Packs a login outcome into a LoginMessageinfo and sends it to ZAWSDK.handler as what 1; on
	  * failure, empty strings fill the fields that have no value.
	  */
	 static void wrapLoginInfo(String result, String msg, String uid, String time, String gametoken, String sessid) {

		    LoginMessageinfo login = new LoginMessageinfo();
			login.setMsg(msg);
			login.setResult(result);
			login.setTime(time);
			login.setGametoken(gametoken);
			login.setUid(uid);
			login.setSessid(sessid);
			 Message mssg = new Message();

			 mssg.obj = login;

			    mssg.what = 1;

			    ZAWSDK.handler.sendMessage(mssg);
		}
   public static void callBack(String billno) {

		// Forwards billno to ZAWSDK.handler as what 2; login results use what 1 on the same
		// handler.
		Message mssg = new Message();
		mssg.obj = billno;
		mssg.what = 2;
		 
		ZAWSDK.handler.sendMessage(mssg);
	    }
	/* 快速显示Toast信息 */
	public static void Show(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * 判断是否需要升级
	 */
	public static void updateVersion() {

		try {
			// A fresh agent id is read, but it is used only when the cached ver_id is empty;
			// otherwise the cached value goes to updateHttp. If reading throws, the error is
			// printed and no request is made.
			String ver_id = Utils.getAgent(mContext);
			if ("".equals(Fgysdk.ver_id)) {
				updateHttp(ver_id);
			} else {
				updateHttp(Fgysdk.ver_id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 升级更新请求网络
	 * 
	 * @param ver
	 */
	public static void updateHttp(String ver) {

		 // A successful reply goes to contrastUpdate as UPDATE_SUCCESS; a refused reply, a missing
		 // reply or an error becomes a message-20 toast.
		 updateTask = WZSDK.get().startUpdateApp(mContext,
				AppConfig.appId,AppConfig.appKey, ver,
    			new ApiRequestListener() {
    				
    				@Override
    				public void onSuccess(Object obj) {
						if (obj != null) {
							UpdateApp result = (UpdateApp) obj;
							if (result.getResult()) {
								sendData(UPDATE_SUCCESS, obj, handler);
							} else {
								sendData(20, result.getMsg(), handler);
							}
						}
    					 else {
							sendData(20, "请求错误!", handler);
						}
    				}
    				public void onError(int statusCode) {
    					sendData(20, "网络连接失败，请检查您的网络连接!", handler);
    				}
    			});		
	}
	/**
	 * 对比版本升级
	 * 
	 * @param newversion
	 * @param updatetype
	 * @param url 
	 * @param updatecontent 
	 */
	public static void contrastUpdate(Boolean newversion, String updatetype, String url, String updatecontent) {
		// Does nothing unless newversion is true. Type "2" shows the dismissable dialog and
		// reports "success"; any other type shows the non-cancelable dialog and reports "update".
		// Either report is made right after the dialog is shown, before the user chooses.
		if (newversion) {
			if (updatetype.equals("2")) {
				SelectUpdata(updatecontent, url);
				mInitlistener.Success("success");
				
			}else{
				CoerceUpdata(updatecontent, url);
				mInitlistener.Success("update");
			}
		}
	}
	/**
	 * 下载
	 * 
	 */
	public static void Downloadwebview(String url) {		
		// Opens url with a VIEW intent so the system picks an app to handle it; starting it from
		// mContext assumes that context is an Activity.
		Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
		mContext.startActivity(viewIntent);
	}
	/**
	 * 选择升级
	 */
	public static void SelectUpdata(String text,String app_url) {
		// Built once and cached in data; later calls reuse it, so the text and app_url captured on
		// the first call stay in effect.
		if (data == null) {
			data = new UpdataDialog(mContext, AppConfig
					.resourceId(mContext, "zaw_MyDialog", "style"),text,false, new UpdataDialog.UpdataListener() {
				
				@Override
				public void onClick(View v) {

					if (v.getId() == AppConfig.resourceId(mContext,
							"button_updata", "id")) 
					{
						Downloadwebview(app_url);
						data.dismiss();
					}
					else if (v.getId() == AppConfig.resourceId(mContext,
							"next_button_updata", "id")) 
					{
						data.dismiss();
					}
				}
			});
		}
		data.show();
	}
	/**
	 * 强制升级
	 */
	public static void CoerceUpdata(String text,String app_url) {
		// A new dialog is built on each call. setCancelable(false) blocks dismissal with back, but
		// a click on next_button_updata still dismisses it.
		coerce = new UpdataDialog(mContext, AppConfig
				.resourceId(mContext, "zaw_MyDialog", "style"),text,true, new UpdataDialog.UpdataListener() {

			@Override
			public void onClick(View v) {
				
				if (v.getId() == AppConfig.resourceId(mContext,
						"button_updata", "id")) 
				{
					Downloadwebview(app_url);
					coerce.dismiss();
				}
				else if (v.getId() == AppConfig.resourceId(mContext,
						"next_button_updata", "id")) 
				{
					coerce.dismiss();
				}
			}
		});
		coerce.setCancelable(false);
		coerce.show();
	}
	
	public void setExtData(Context context, String scene_Id, String roleId, String roleName, String roleLevel, String zoneId,
			String zoneName, String balance, String Vip, String partyName, String roleCTime, String roleLevelMTime) {
		// Sends zone id, role level and role name to HMSAgent as area, rank and role, with sociaty
		// sent empty; the result code is only logged.
		showLog("game savePlayerInfo: begin");
		GamePlayerInfo gpi = new GamePlayerInfo();
		gpi.area = zoneId;
		gpi.rank = roleLevel;
		gpi.role = roleName;
		gpi.sociaty = "";
		HMSAgent.Game.savePlayerInfo(gpi, new SaveInfoHandler() {
			@Override
			public void onResult(int retCode) {
				showLog("game savePlayerInfo: onResult=" + retCode);
				Log.e("------------------上传------------------", retCode+"");
			}
		});
	}
	
	public void exit(Activity activity, ExitListener exitlistener) {
		// Exit handling is passed on entirely to ZAWSDK.Myexit.
		ZAWSDK.Myexit(activity, exitlistener);
	}
	
	private static void login(final Activity activity, final int authType) {
		// Runs HMSAgent game login on the UI thread. Success with user data posts the player id as
		// message 5 to start the backend login; codes 7004, 7014, 7013 and 7003, and onChange,
		// report fail through wrapLoginInfo.
		activity.runOnUiThread(new Runnable() {

            public void run() {
            	
            	Log.e("kk", "4444444");
        		showLog("game login: begin");
        		HMSAgent.Game.login(new LoginHandler() {	
                    @Override
                    public void onResult(int retCode, GameUserData userData) {
						if (userData != null) {
							Log.i("kk", "" + userData.getDisplayName());
							Log.i("kk", "" + userData.getPlayerId());
							Log.i("kk", "" + userData.getTs());
							Log.i("kk", "" + userData.getIsAuth());
							Log.i("kk", "" + userData.getPlayerLevel());
							// Stored whenever user data arrives, even when retCode is not success.
							playerId = userData.getPlayerId();
						}
                    	if (retCode == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS && userData != null) {
	                        Fguser fguser = new Fguser();
	                		fguser.setPlayerId(playerId);
	                		sendData(5, fguser, handler);
                    		showLog("game login: onResult: retCode=" + retCode);
                        }
                    	if (retCode == 7004) {
							Log.e("取消1", retCode+"");
								wrapLoginInfo("fail", "", "", "", "", "");
						}
                    	if (retCode == 7014) {
							Log.e("取消2", retCode+"");
								wrapLoginInfo("fail", "", "", "", "", "");
						}
                    	if (retCode == 7013) {
							Log.e("取消3", retCode+"");
								wrapLoginInfo("fail", "", "", "", "", "");
						}
                    	if (retCode == 7003) {
							Log.e("取消4", retCode+"");
								wrapLoginInfo("fail", "", "", "", "", "");
						}
                    }

                    @Override
                    public void onChange() {
                    	wrapLoginInfo("fail", "", "", "", "", "");
                    }
                }, authType);
            }
        });
	}
	
	static StringBuffer sbLog = new StringBuffer();

	static void showLog(String logLine) {
		// Lines are stamped with month, day, 12-hour hour, minute, second and millisecond with no
		// separators; StringBuffer is synchronized, so appends from different threads do not
		// interleave within a call.
		DateFormat format = new SimpleDateFormat("MMddhhmmssSSS");
		String time = format.format(new Date());
		sbLog.append(time+":"+logLine);
		sbLog.append('\n');
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
			}
		});
	}
	public static void flashScreen(Activity activity) {
		final ViewGroup rootView = (ViewGroup) activity.getWindow()
				.getDecorView();
		// 初始化view
		LayoutInflater lf = activity.getLayoutInflater();
		// Overlays the inflated rhwecome layout on the window's decor view for 1500 ms and then
		// removes it.
		final ViewGroup coverView = (ViewGroup) lf.inflate(
				AppConfig.resourceId(activity, "rhwecome", "layout"), null);

		rootView.addView(coverView);
		// With a click listener set, the cover is clickable and takes taps, so they do not reach
		// the game view underneath.
		coverView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 闪屏时，点击控件
			}
		});

		// Both alpha values are 1, so opacity never changes; the animation only acts as a 1500 ms
		// timer whose end callback removes the cover.
		AlphaAnimation anim = new AlphaAnimation(1, 1);
		anim.setDuration(1500);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// 闪屏开始
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// 闪屏结束
				coverView.clearAnimation();
				rootView.removeView(coverView);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				// 闪屏重复
			}
		});
		// 开始动画
		coverView.startAnimation(anim);
	}
	
	/**
	 * 切换帐号
	 */
	public  static void switchAccount(){
		// Only logs; no account switch is started.
		Log.i("kk", "触发切换账号");
	}
}
