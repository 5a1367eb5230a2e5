package app.appopen;

import android.content.Context;
import android.content.Intent;

import com.ads.mia.admob.AppOpenManager$b;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import ads.AdFormat;
import events.EventHub;
import events.EventPayload;
import exec.TaggedExecutor;
import listeners.ListenerRegistry;
import playback.PlaybackListener;
import playback.TaggedContinuation;
import player.PlayerEvents;
import player.PlayerState;
import selection.TrackChoices;
import sync.LockGuard;
import transport.TransportTarget;
import upload.UploadWorker;
import video.FrameSize;

/**
 * Multiplexes several callback interfaces in one class: kind picks the branch, and first and
 * second hold the captured values, whose types depend on kind and on which interface method is
 * called.
 */
public final class MultiAction implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.a_2, LockGuard.Section, ListenerRegistry.Event, EventHub.Listener, Continuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiAction(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public void invoke(Object arg) {
        // Any kind not listed here, including 3, falls to the default case, which casts arg to
        // PlaybackListener; a kind that doesn't match arg fails with ClassCastException.
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.E((com.applovin.exoplayer2.a.b.a_2) first, (String) second, (com.applovin.exoplayer2.a.b) arg);
                break;
            case 2:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b.a_2) first, (com.applovin.exoplayer2.m.o_2) second, (com.applovin.exoplayer2.a.b) arg);
                break;
            case 4:
                ((PlayerEvents.Listener) arg).onTracksChanged(((PlayerState) first).trackGroups, (TrackChoices) second);
                break;
            case 5: {
                FrameSize size = (FrameSize) second;
                PlaybackListener listener = (PlaybackListener) arg;
                // The legacy size callback always runs before the current one.
                listener.onSizeChangedLegacy();
                int width = size.width;
                listener.onSizeChanged();
                break;
            }
            case 6:
                ((PlaybackListener) arg).onStateEvent();
                break;
            case 7:
                ((PlaybackListener) arg).onPositionEvent();
                break;
            default:
                ((PlaybackListener) arg).onPlaybackEvent();
                break;
        }
    }

    @Override
    public void onEvent(EventPayload payload) {
        ((EventHub.Listener) first).onEvent(payload);
        ((EventHub.Listener) second).onEvent(payload);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppOpenManager$b loadCallback = (AppOpenManager$b) first;
        AppOpenAd adMediation = (AppOpenAd) second;
        // Revenue is reported twice: once with the application context and mediation adapter class
        // name, once with the ad format.
        com.vungle.warren.utility.e_2.i0(loadCallback.this$0.i.getApplicationContext(), adValue, adMediation.getAdUnitId(), adMediation.getResponseInfo().getMediationAdapterClassName(), 5);
        com.vungle.warren.utility.e_2.j0(adValue, adMediation.getAdUnitId(), AdFormat.APP_OPEN);
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 10: {
                Task task2 = task;
                Object lock = com.google.firebase.messaging.i_2.c;
                if (PlatformVersion.isAtLeastO()) {
                    // The intent is retried through i_2.a only on API 26+ when the result is 402;
                    // otherwise the original task passes through unchanged.
                    if (((Integer) task2.getResult()).intValue() == 402) {
                        return com.google.firebase.messaging.i_2.a(((Context) first), (Intent) second).continueWith(new TaggedExecutor(3), new TaggedContinuation(6));
                    }
                }
                return task2;
            }
            default: {
                com.google.firebase.messaging.t requests;
                requests = ((com.google.firebase.messaging.t) this.first);
                String str = (String) this.second;
                // Removal runs under the requests object's monitor, so it is serialized with any
                // block synchronized on the same object; the task itself is returned untouched.
                synchronized (requests) {
                    requests.b.remove(str);
                }
                return task;
            }
        }
    }

    @Override
    public Object execute() {
        UploadWorker worker = (UploadWorker) this.first;
        TransportTarget target = (TransportTarget) this.second;
        return worker.store.nextCallTime(target);
    }
}
