package app.appopen;

import android.content.Intent;

import com.ads.mia.admob.AppOpenManager$b;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.facebook.internal.z_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.AdFormat;
import appevents.AppEventsTracker;
import appevents.EventsGate;
import download.DownloadCoordinator;
import download.DownloadSource;
import listeners.ListenerRegistry;
import media.FileLoader;
import metrics.DroppedEvent;
import playback.PlaybackListener;
import safety.CrashShield;
import sdk.SdkCore;
import sdk.UserPreferences;
import sync.LockGuard;
import transport.TransportTarget;
import upload.UploadWorker;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * Multiplexes several callback interfaces: kind selects the branch, and first and second hold the
 * captured values, whose types depend on kind and on which method is called.
 */
public final class TaggedAction implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.a_2, EventsGate.Callback, FileLoader.Callback,
        z_2.a_2, LockGuard.Section, ListenerRegistry.Event, OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object arg) {
        // Kinds 1 to 5 forward to static helpers in a_2, and 11 forwards to onMediaEvent. Every
        // other kind, listed or not, ends in onLoadEvent.
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.K((com.applovin.exoplayer2.a.b.a_2) first, (Exception) second, (com.applovin.exoplayer2.a.b) arg);
                break;
            case 2:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b.a_2) first, (com.applovin.exoplayer2.g.a_2) second, (com.applovin.exoplayer2.a.b) arg);
                break;
            case 3:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b.a_2) first, (am) second, (com.applovin.exoplayer2.a.b) arg);
                break;
            case 4:
                com.applovin.exoplayer2.a.a_2.u((com.applovin.exoplayer2.a.b.a_2) first, (an.a_2) second, (com.applovin.exoplayer2.a.b) arg);
                break;
            case 5:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b.a_2) first, (com.applovin.exoplayer2.h.m_2) second, (com.applovin.exoplayer2.a.b) arg);
                break;
            case 11:
                ((PlaybackListener) arg).onMediaEvent();
                break;
            default:
                ((PlaybackListener) arg).onLoadEvent();
                break;
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppOpenManager$b loadCallback = (AppOpenManager$b) first;
        AppOpenAd adMediation = (AppOpenAd) second;
        com.vungle.warren.utility.e_2.i0(loadCallback.this$0.i.getApplicationContext(), adValue, adMediation.getAdUnitId(), adMediation.getResponseInfo().getMediationAdapterClassName(), 5);
        com.vungle.warren.utility.e_2.j0(adValue, adMediation.getAdUnitId(), AdFormat.APP_OPEN);
    }

    /**
     * Starts the tracker's startup task at most once. This happens only when settings has h set
     * and auto logging is enabled. Each stage is skipped while CrashShield has its class disabled,
     * and any Throwable is reported rather than thrown.
     */
    public void checkAppId() {
        com.facebook.internal.p_2 settings = (com.facebook.internal.p_2) first;
        String str = (String) second;
        AppEventsTracker appEventsManager = AppEventsTracker.INSTANCE;
        if (CrashShield.isDisabled(AppEventsTracker.class)) return;
        try {
            // Stays false when UserPreferences is disabled or throws, so no startup happens in
            // that case.
            boolean isAppReady = false;
            // A null settings counts as collection disabled.
            boolean appEventCollectionEnabled = settings != null && settings.h;
            SdkCore feature = SdkCore.INSTANCE;
            UserPreferences applicationState = UserPreferences.INSTANCE;
            if (!CrashShield.isDisabled(UserPreferences.class)) {
                try {
                    UserPreferences.INSTANCE.ensureInitialized();
                    isAppReady = UserPreferences.autoLogEnabled.getValue();
                } catch (Throwable th) {
                    CrashShield.report(UserPreferences.class, th);
                }
            }
            if (appEventCollectionEnabled && isAppReady) {
                AppEventsTracker tracker = AppEventsTracker.INSTANCE;
                if (!CrashShield.isDisabled(tracker)) {
                    try {
                        // Runs the startup task only once
                        if (!AppEventsTracker.started) {
                            AppEventsTracker.started = true;
                            // The startup work runs on SdkCore's executor, not on the calling
                            // thread.
                            SdkCore.executor().execute(new androidx.activity.b(str, 11));
                        }
                    } catch (Throwable th) {
                        CrashShield.report(tracker, th);
                    }
                }
            }
        } catch (Throwable th) {
            CrashShield.report(AppEventsTracker.class, th);
        }
    }

    @Override
    public void onFileReady(File file) {
        DownloadCoordinator.Worker worker = (DownloadCoordinator.Worker) first;
        DownloadSource source = (DownloadSource) second;
        // Source and file are stored before onReady runs so the runnable sees both; a null onReady
        // just leaves them stored.
        worker.source = source;
        worker.file = file;
        Runnable runnable = worker.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 9: {
                UploadWorker worker = (UploadWorker) this.first;
                TransportTarget target = (TransportTarget) this.second;
                return worker.store.hasPendingEvents(target);
            }
            default: {
                UploadWorker worker = (UploadWorker) this.first;
                Map map = (Map) this.second;
                // Each key's count is recorded as dropped with the INVALID_PAYLOD reason; an empty
                // map records nothing. Values must be Integer and are widened to long.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    worker.dropRecorder.recordDropped(count, reason, key);
                }
                return null;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        com.google.firebase.messaging.h.a((com.google.firebase.messaging.h) first, (Intent) second, task);
    }
}
