/*
 * Runs queued downloads for pushed items on the service's single worker thread and turns their
 * progress and outcome into status-bar notifications. onHandleIntent reads the item from the
 * intent, checks storage and the item's flags, adds it to the shared static queue, and hands it to
 * a DownloadWorker. The worker reports through a CompletionCallback, which can lead to
 * showResultNotification or handleDownloaded. Those record and notify, or install apks, or pass
 * silent items on. The static block must finish filling the string table and creating the queue
 * before any other member runs, because every message, extra key and resource name is read from
 * that table.
 */
package cn.jpush.android.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;

import cn.jpush.android.PushStateChecker;
import cn.jpush.android.api.PushApi;
import cn.jpush.android.data.DownloadApkItem;
import cn.jpush.android.data.DownloadItem;
import cn.jpush.android.data.DownloadRecorder;
import cn.jpush.android.data.NotificationFactory;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A background Service, which handles request asynchronous.
 */
public class DownloadService extends IntentService {
	/**
	 * Table of 22 strings filled in order by the static block; indexes are fixed, so a new entry
	 * must be added there and at every use site.
	 */
	static final String[] strings;
	/**
	 * Queue shared by every service instance and the static helpers; it is created only at the end
	 * of the static block.
	 */
	public static ConcurrentLinkedQueue<DownloadItem> downloadQueue;

	/** Resource ids of the custom progress layout and of its title, progress bar, icon and progress text views */
	private Integer titleViewId = 0;
	private Integer progressBarId = 0;
	private Integer iconViewId = 0;
	private Integer progressTextId = 0;
	private Integer layoutId = 0;

	/**
	 * Static, so one Bundle is created on the first onCreate and handed to every DownloadWorker
	 * afterwards.
	 */
	private static Bundle extras;

	NotificationManager notificationManager;
	private Notification notification;
	private RemoteViews remoteViews;

	private NotificationHelper helper;

	/**
	 * Built while the instance is constructed, so it is tied to the thread that creates the
	 * service.
	 */
	Handler handler = new MessageHandler(this);

	/**
	 * Overwritten by every onHandleIntent call, so it holds only the most recent item.
	 */
	DownloadItem currentTask;

	public DownloadService() {
		// The name given to IntentService labels the worker thread it starts.
		super(strings[2]);
	}

	/** Dispatches queued items that are flagged for dispatch and keeps the others in the queue */
	public static void dispatchPending(Context context) {
		// Read only for the log line; other threads may add items while the loop below drains the
		// queue.
		int size = downloadQueue.size();

		new StringBuilder(strings[0]).append(size).toString();
		Logger.verbose();

		ArrayList<DownloadItem> items = new ArrayList<DownloadItem>();

		DownloadItem item;

		// Items to keep are gathered in a list and re-offered only after draining, since offering
		// them inside this loop would poll them again forever.
		while ((item = downloadQueue.poll()) != null) {
			if (item.pendingDispatch) {
				new StringBuilder(strings[1]).append(item.messageId).toString();
				Logger.verbose();
				ServiceInterface.startDownload(context, item);
			} else {
				Logger.debug();
				items.add(item);
			}
		}

		Iterator<DownloadItem> iterator = items.iterator();

		while (iterator.hasNext()) {
			downloadQueue.offer(iterator.next());
		}
	}

	/**
	 * Show download progress in notification bar.
	 * 
	 * @param thisTask
	 *            Task running
	 * @param notifyId
	 *            Notification_id
	 * @param completed
	 *            Size already completed
	 * @param filesize
	 *            Total size of file
	 */
	final void updateProgress(DownloadItem thisTask, int notifyId, long completed, long filesize) {
		// The notification is built once per service instance and reused, so its icon, flags and
		// intent are set only on the first call.
		if (notification == null) {
			notification = new Notification();
			notification.icon = android.R.drawable.stat_sys_download;
			notification.when = System.currentTimeMillis();
			notification.flags = Notification.FLAG_ONGOING_EVENT;
			notification.defaults = Notification.DEFAULT_LIGHTS;

			Intent intent = new Intent();
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), notifyId, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			notification.contentIntent = pendingIntent;
		}

		String title = thisTask.title;
		String content = strings[15];
		// Example: 512 of 2048 bytes gives 25; with filesize 0 the float division yields NaN,
		// which casts to 0.
		int percent = (int) ((float) completed / filesize * 100);

		// With an unknown size (0 or less) the text shows no percentage.
		if (filesize > 0) {
			content = content + percent + "";
		}

		// Use the custom layout when one was found
		if (layoutId != null && layoutId > 0) {
			// Title and icon are set only when the views are first created; each later call only
			// moves the bar and its text.
			if (remoteViews == null) {
				remoteViews = new RemoteViews(getPackageName(), layoutId);
				remoteViews.setTextViewText(titleViewId, title);
				remoteViews.setImageViewResource(iconViewId, PushStateChecker.iconResId);
			}
			remoteViews.setTextViewText(progressTextId, percent + "");
			remoteViews.setProgressBar(progressBarId, 100, percent, false);
			notification.contentView = remoteViews;
		} else {
			Intent intent = new Intent();
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), notifyId, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(this, title, content, pendingIntent);
		}

		notificationManager.notify(notifyId, notification);
	}

	final void showNotification(DownloadItem thisTask, boolean notifyNow) {
		Intent intent = null;
		boolean isText = thisTask.isText();
		boolean isDownloadError = false;

		// An apk that is not being notified right away gets an intent aimed at PushReceiver
		// carrying the item, and its notification text is replaced by one of two table strings
		// picked by isText().
		if (thisTask.isApk() && !notifyNow) {
			isDownloadError = true;
			intent = new Intent();
			intent.putExtra(strings[13], thisTask);
			intent.setClass(getApplicationContext(), PushReceiver.class);
			intent.setAction(strings[21]);
			if (thisTask.isText()) {
				thisTask.notificationText = strings[19];
			} else {
				thisTask.notificationText = strings[20];
			}
		} else {
			intent = NetworkUtils.getNotificationIntent(getApplicationContext(), thisTask, false);
		}

		// The second argument is 0 here and 1 for the progress notification in onHandleIntent.
		int notifyId = PushApi.getNotificationId(thisTask, 0);
		Notification notification = PushApi.buildNotification(getApplicationContext(), notifyId, intent, thisTask, isText, isDownloadError);

		if (notification != null) {
			notificationManager.notify(notifyId, notification);
		} else {
			Logger.error();
		}
	}

	/** Shows the notification for a finished or failed download, unless the item is silent */
	static void showResultNotification(DownloadService service, int notifyId, DownloadItem thisTask, int result) {
		// Result 0 and silent items show nothing; only 1, 2 and 3 reach notify, and any other
		// value returns below.
		if (result != 0 && !thisTask.isSilent()) {
			// 4 is Notification.FLAG_INSISTENT; result 1 switches to 2,
			// Notification.FLAG_ONGOING_EVENT.
			int flags = 4;
			String content;
			if (2 == result) {
				content = strings[17];
			} else if (3 == result) {
				content = strings[16];
			} else {
				if (1 != result) {
					return;
				}
				content = strings[18];
				flags = 2;
			}
			String title = thisTask.title;
			Intent intent = new Intent();
			// Tapping the notification restarts the download
			if (DownloadWorker.canRetry(result)) {
				intent.setClass(service.getApplicationContext(), DownloadService.class);
				thisTask.downloadStatus = -1;
				intent.putExtra(strings[13], thisTask);
			}
			Notification notification = new Notification();
			notification.icon = android.R.drawable.stat_sys_download_done;
			notification.when = System.currentTimeMillis();
			notification.flags = flags;
			PendingIntent pendingIntent = PendingIntent.getService(service, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(service.getApplicationContext(), title, content, pendingIntent);
			service.notificationManager.notify(notifyId, notification);
		}
	}

	/** Handles a downloaded item: records apks, notifies and installs as the item asks */
	static void handleDownloaded(DownloadService service, DownloadItem thisTask) {
		if (thisTask.isSilent()) {
			NetworkUtils.handleSilentItem(service.getApplicationContext(), thisTask);
		} else {
			String filePath = thisTask.getFilePath();
			if (thisTask.isApk() && !TextUtils.isEmpty(filePath)) {
				DownloadApkItem apkItem = (DownloadApkItem) thisTask;
				// The label is the item's custom name only when useCustomName is set; otherwise a
				// fixed table string.
				String label = apkItem.useCustomName ? apkItem.customName : strings[4];
				PackageInfo info = null;
				// Reading the archive may fail; the exception is logged and the package name falls
				// back to "".
				try {
					info = service.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_CONFIGURATIONS);
				} catch (Exception e) {
					Logger.logException();
				}
				String packageName;
				if (info != null) {
					packageName = info.packageName;
				} else {
					packageName = "";
				}
				// The package name read from the archive is used first; the item's own packageName
				// is used only when the archive gives none.
				DownloadRecorder.record(service, thisTask,
						TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(apkItem.packageName) ? apkItem.packageName : packageName, label);
				// When the target package at the target version is already installed, the download
				// is notified at once and the install step is skipped.
				if (NotificationFactory.isAppInstalled(apkItem.targetPackage, apkItem.targetVersion, service.getApplicationContext())) {
					service.showNotification(thisTask, true);
				} else {
					if (apkItem.notifyOnDownload) {
						service.showNotification(thisTask, false);
					}
					if (apkItem.autoInstall) {
						NetworkUtils.installApk(service.getApplicationContext(), filePath);
					}
					if (!apkItem.notifyOnDownload && !apkItem.autoInstall) {
						Logger.verbose();
					}
				}
			} else if (thisTask.isRichMedia() && !TextUtils.isEmpty(filePath)) {
				service.showNotification(thisTask, false);
			} else {
				new StringBuilder(strings[3]).append(filePath).toString();
				Logger.verbose();
			}
		}
	}

	public static boolean hasPendingTasks() {
		// size() on ConcurrentLinkedQueue walks the whole queue rather than reading a counter.
		return downloadQueue.size() > 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate() {
		Logger.verbose();
		super.onCreate();
		helper = new NotificationHelper(DownloadService.this, getApplicationContext());
		notificationManager = (NotificationManager) getSystemService(strings[6]);

		// Kept across service restarts because the field is static.
		if (extras == null) {
			extras = new Bundle();
		}

		try {
			// Resource lookup runs only while no layout id is known. If it fails, the ids stay 0
			// and updateProgress uses the standard notification layout.
			if (layoutId == 0) {
				// Find id of layout
				HashMap<String, Integer> layoutIds = PushApi.getResourceIds(strings[10], new String[] { strings[11] });
				if (layoutIds.size() > 0) {
					layoutId = layoutIds.get(strings[11]);
				}

				// Find ids in the custom layout
				HashMap<String, Integer> idx = PushApi.getResourceIds(strings[9], new String[] { strings[8],
						strings[5], strings[7], strings[12] });
				if (idx.size() > 0) {
					titleViewId = idx.get(strings[8]);

					progressBarId = idx.get(strings[5]);

					iconViewId = idx.get(strings[7]);

					progressTextId = idx.get(strings[12]);
				}
			}
		} catch (Exception e) {
			Logger.logException();
		}
	}

	@Override
	public void onDestroy() {
		Logger.verbose();
		super.onDestroy();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Logger.verbose();
		// The item travels as a Serializable extra under the key strings[13], the same key
		// showResultNotification and showNotification put it under.
		currentTask = (DownloadItem) intent.getSerializableExtra(strings[13]);

		if (currentTask == null) {
			Logger.warn();
			return;
		}

		// When external storage is not in the expected state, the helper gets message 0 and
		// nothing is queued.
		if (!Environment.getExternalStorageState().equals(strings[14])) {
			Logger.warn();
			helper.sendEmptyMessage(0);
			return;
		}

		if (currentTask.skipDownload) {
			Logger.verbose();
			return;
		}

		if (currentTask.reportOnStart) {
			// Action code 1012 is reported with the message id before the download begins.
			ServiceInterface.reportAction(currentTask.messageId, 1012, DownloadService.this);
		}

		// contains() uses the item's equals, so an item sent again, as by a retry tap, is not
		// queued twice.
		if (!downloadQueue.contains(currentTask)) {
			downloadQueue.offer(currentTask);
		}

		int notificationId = PushApi.getNotificationId(currentTask, 1);

		boolean notifyNow = currentTask.isSilent();

		DownloadItem thisTask = currentTask;

		// Silent items, apks whose target is already installed and rich media items are all marked
		// to notify at once. Only a non-installed apk gets a 0% progress notification first.
		if (!notifyNow) {
			if (thisTask.isApk()) {
				// check apk installed
				if (NotificationFactory.isAppInstalled(((DownloadApkItem) thisTask).targetPackage,
						((DownloadApkItem) thisTask).targetVersion, DownloadService.this)) {
					notifyNow = true;
				} else {
					// start download
					updateProgress(thisTask, notificationId, 0, 0);
				}
			}

			if (!notifyNow) {
				if (thisTask.isRichMedia()) {
					notifyNow = true;
				}
			}
		}

		// This lowers the priority of the IntentService worker thread itself, which also runs
		// later intents.
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		new DownloadWorker(DownloadService.this, currentTask, extras, new CompletionCallback(DownloadService.this,
				notifyNow, notificationId), 3000);
	}

	// Decodes the string table used by this service
	static {
		// Each of the 22 encoded strings is decoded in turn into the next slot; step tracks which
		// slot comes next.
		String[] table = new String[22];
		int slot = 0;
		String encoded = "";
		int step = -1;
		decode: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int ready;
			if (length <= 1) {
				ready = 0;
			} else {
				ready = 1;
			}
			while (true) {
				if (ready == 0) {
					int keyIndex = pos;
					char[] buffer = chars;
					while (true) {
						char current = buffer[pos];
						int key;
						// Each character is XORed with one of five keys, chosen by its index mod
						// 5, so the key pattern repeats every five characters.
						switch (keyIndex % 5) {
						case 0:
							key = 52;
							break;
						case 1:
							key = 10;
							break;
						case 2:
							key = 57;
							break;
						case 3:
							key = 33;
							break;
						default:
							key = 56;
							break;
						}
						buffer[pos] = (char) (key ^ current);
						pos = keyIndex + 1;
						if (length != 0) {
							break;
						}
						buffer = chars;
						keyIndex = pos;
						pos = length;
					}
					ready = 1;
					continue;
				}
				if (length <= pos) {
					// Once every character is decoded, the string is interned and stored, and the
					// loop moves on to the next encoded string.
					String value = new String(chars).intern();
					switch (step) {
					case 0:
						table[slot] = value;
						slot = 2;
						encoded = "";
						step = 1;
						continue decode;
					case 1:
						table[slot] = value;
						slot = 3;
						encoded = "";
						step = 2;
						continue decode;
					case 2:
						table[slot] = value;
						slot = 4;
						encoded = "";
						step = 3;
						continue decode;
					case 3:
						table[slot] = value;
						slot = 5;
						encoded = "";
						step = 4;
						continue decode;
					case 4:
						table[slot] = value;
						slot = 6;
						encoded = "";
						step = 5;
						continue decode;
					case 5:
						table[slot] = value;
						slot = 7;
						encoded = "";
						step = 6;
						continue decode;
					case 6:
						table[slot] = value;
						slot = 8;
						encoded = "";
						step = 7;
						continue decode;
					case 7:
						table[slot] = value;
						slot = 9;
						encoded = "";
						step = 8;
						continue decode;
					case 8:
						table[slot] = value;
						slot = 10;
						encoded = "";
						step = 9;
						continue decode;
					case 9:
						table[slot] = value;
						slot = 11;
						encoded = "";
						step = 10;
						continue decode;
					case 10:
						table[slot] = value;
						slot = 12;
						encoded = "";
						step = 11;
						continue decode;
					case 11:
						table[slot] = value;
						slot = 13;
						encoded = "";
						step = 12;
						continue decode;
					case 12:
						table[slot] = value;
						slot = 14;
						encoded = "";
						step = 13;
						continue decode;
					case 13:
						table[slot] = value;
						slot = 15;
						encoded = "";
						step = 14;
						continue decode;
					case 14:
						table[slot] = value;
						slot = 16;
						encoded = "";
						step = 15;
						continue decode;
					case 15:
						table[slot] = value;
						slot = 17;
						encoded = "";
						step = 16;
						continue decode;
					case 16:
						table[slot] = value;
						slot = 18;
						encoded = "";
						step = 17;
						continue decode;
					case 17:
						table[slot] = value;
						slot = 19;
						encoded = "";
						step = 18;
						continue decode;
					case 18:
						table[slot] = value;
						slot = 20;
						encoded = "";
						step = 19;
						continue decode;
					case 19:
						table[slot] = value;
						slot = 21;
						encoded = "";
						step = 20;
						continue decode;
					// The last string fills slot 21. Only then are the table published and the
					// queue created, which ends initialization.
					case 20:
						table[slot] = value;
						strings = table;
						downloadQueue = new ConcurrentLinkedQueue<DownloadItem>();
						break decode;
					// The first pass (step -1) lands here, fills slot 0, and starts the sequence
					// at step 0.
					default:
						table[slot] = value;
						slot = 1;
						encoded = "";
						step = 0;
						continue decode;
					}
				}
				ready = 0;
			}
		}
	}

}
