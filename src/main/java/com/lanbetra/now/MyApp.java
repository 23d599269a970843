/*
 * Application subclass that sets up image loading, the i/k configuration and YouzanSDK on start,
 * and counts player clients by id. Screens call registerPlayer and unregisterPlayer in pairs. The
 * first registration starts PlayerService and binds the playback and download services. When the
 * list becomes empty again, the playback service is unbound and the download client destroyed. The
 * client list is static, so every MyApp object shares it.
 */
package com.lanbetra.now;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.lanbetra.now.download.DownLoadServiceClient;
import com.lanbetra.now.service.PlaybackController;
import com.lanbetra.now.service.PlayerService;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.sum.xlog.core.g;
import com.sum.xlog.core.i;
import com.sum.xlog.core.k;
import com.youzan.sdk.YouzanSDK;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {

	/**
	 * Assigned in onCreate, so once the application has started, getInstance returns the
	 * framework-created instance.
	 */
	private static volatile MyApp instance = null;
	public static MyApp getInstance(){
		if(instance == null){
			synchronized(MyApp.class){
				if(instance == null){
					instance = new MyApp();
				}
			}
		}
		return instance;
	}
	/**
	 * Ids of registered players. Because this is a List, the same id can appear more than once and
	 * must be unregistered the same number of times.
	 */
	private static List clients = new ArrayList();
	/**
	 * 注册播放器
	 */
	public void registerPlayer(String id) {
		if (!TextUtils.isEmpty(id)) {
			clients.add(id);
			// Only the step from zero to one registration starts and binds the services; later
			// registrations just add to the list.
			if (clients.size() == 1) {
				startService(new Intent(MyApp.this, PlayerService.class));

				PlaybackController.getInstance().bindPlayerService();
				DownLoadServiceClient.getInstance().bindService();
				i.b("MyApp","=== 开始绑定播放服务 ===");
			}
		}
	}
	public void initImageLoader() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(2130903044)
				.showImageOnFail(2130903044)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		// LIFO processing serves the most recently requested image first. The disk cache names
		// files by an MD5 of the image URI and keeps at most 60 files.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheFileCount(60)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(options)
				.build();
		ImageLoader.getInstance().init(config);
	}
	/**
	 * 反注册播放器
	 */
	public void unregisterPlayer(String id) {
		if (!TextUtils.isEmpty(id)) {
			clients.remove(id);
			// Services are released only when the last registration is removed. Removing an id
			// that is not in the list changes nothing, but if the list was already empty the
			// unbind and destroy still run.
			if (clients.size() == 0) {

				PlaybackController.getInstance().unbindPlayerService();
				DownLoadServiceClient.getInstance().destroy();
			}
		}
	}
	/**
	 * 是否没有已注册的播放器
	 */
	public boolean isPlayerUnused() {
		return clients != null ? clients.isEmpty() : true;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before the rest of the setup, so code run during it that calls getInstance gets
		// this object.
		instance = this;
		initImageLoader();
		i.a( new k(this).a(g.g).b(g.a).a(true).a(Thread.getDefaultUncaughtExceptionHandler()).a(7).a());
		YouzanSDK.init(this, "YOUR_YOUZAN_CLIENT_ID");
	}
}
