package app.appopen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import common.TaggedFunction;
import fetch.ThrottledFetchException;
import listeners.EventFlags;
import listeners.ListenerRegistry;
import playback.PlaybackEventCollector;
import playback.PlaybackListener;
import priority.EventPriority;
import storage.EventDatabase;
import storage.PersistedEvent;
import storage.SimplePersistedEvent;
import storage.StoreConfig;
import sync.LockGuard;
import transport.TransportEvent;
import transport.TransportTarget;
import upload.UploadWorker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * Multiplexes several callback interfaces: kind selects the branch, and first and second hold the
 * captured values, whose types depend on kind and on which method is called.
 */
public final class ActionDispatcher implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.b,
        com.applovin.exoplayer2.l.p_2.a_2, LockGuard.Section, EventDatabase.Function, ListenerRegistry.Event,
        ListenerRegistry.FinishedEvent, Continuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public void onIterationFinished(Object obj, EventFlags flags) {
        PlaybackEventCollector collector = (PlaybackEventCollector) first;
        PlaybackListener listener = (PlaybackListener) obj;
        SparseArray<PlaybackListener.EventStamp> stamps = collector.eventStamps;
        SparseArray sparseArray = new SparseArray(flags.size());
        int i = 0;
        while (i < flags.size()) {
            int flag = flags.get(i);
            PlaybackListener.EventStamp stamp = stamps.get(flag);
            // Every flag must already have a stamp. A missing one throws NullPointerException
            // before the listener is notified.
            Objects.requireNonNull(stamp);
            sparseArray.append(flag, stamp);
            i++;
        }
        listener.onEventsProcessed();
    }

    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 intent) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) first, (an) second, (com.applovin.exoplayer2.a.b) obj, intent);
    }

    @Override
    public void invoke(Object obj) {
        // Kinds other than 2, 3, 6 and 8 all end in onTimelineEvent.
        switch (kind) {
            case 2:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b.a_2) first, (ac_2) second, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 3:
                com.applovin.exoplayer2.a.a_2.R((com.applovin.exoplayer2.a.b.a_2) first, (com.applovin.exoplayer2.c.e_2) second, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 6:
                ((PlaybackListener) obj).onErrorEvent();
                break;
            case 8:
                ((PlaybackListener) obj).onFormatEvent();
                break;
            default:
                ((PlaybackListener) obj).onTimelineEvent();
                break;
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) first;
        appOpenLoadCallback.getClass();
        throw null;
    }

    /**
     * Fills one batch. It takes up to maxBatchSize events at the target's own priority, then tops
     * up from the other priorities in enum order until the batch is full.
     */
    @Override
    public Object apply(Object obj) {
        EventDatabase database = (EventDatabase) first;
        TransportTarget target = (TransportTarget) second;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        StoreConfig limit = database.config;
        ArrayList events = database.loadEvents(db, target, limit.maxBatchSize());
        for (EventPriority priority : EventPriority.values()) {
            if (priority != target.priority()) {
                // Example: with a max of 100 and 70 loaded so far, the next priority is asked for
                // at most 30; at 100 the loop stops.
                int remaining = limit.maxBatchSize() - events.size();
                if (remaining <= 0) break;
                events.addAll(database.loadEvents(db, target.withPriority(priority), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds a clause such as "event_id IN (3,7,9)", with a comma between ids but none after
        // the last.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).id());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = db.query(
                "event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // The loop below reads map as event id mapped to a set of MetadataEntry.
        EventDatabase.readCursor(cursor, new TaggedFunction(map, 10));
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            if (map.containsKey(event.id())) {
                TransportEvent.Builder builder = event.event().toBuilder();
                for (EventDatabase.MetadataEntry entry : (Set<EventDatabase.MetadataEntry>) map.get(event.id())) {
                    builder.addMetadata(entry.key, entry.value);
                }
                // An event with metadata is replaced in place by a rebuilt copy with the same id
                // and target. An event without metadata keeps its original object, and list order
                // is kept.
                listIterator.set(new SimplePersistedEvent(event.id(), event.target(), builder.build()));
            }
        }
        return events;
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) first;
        Date date = (Date) second;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.k;
        // On success, status -1 and the fetch time are written under the metadata.b lock. A
        // failure with a null exception updates nothing, and the task is always returned
        // unchanged.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.h;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof ThrottledFetchException) {
                    fetchHandler.h.d();
                } else {
                    fetchHandler.h.c();
                }
            }
        }
        return task;
    }

    @Override
    public Object execute() {
        UploadWorker worker = (UploadWorker) this.first;
        // Records the given events as sent; the null return only satisfies execute.
        worker.store.recordSuccess((Iterable) second);
        return null;
    }
}
