package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaSample {

    public static final int DEFAULT = 0;

    public final SampleFormat format;

    public final SampleHolder info;

    public final List<Sample> samples;

    public final String id;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public MediaSample(
            SampleFormat format,
            List<Sample> samples,
            SampleHolder info,
            String id) {
        this.format = format;
        // The list is stored as given, not copied, so later changes by the caller show through
        // samples.
        this.samples = samples;
        this.info = info;
        this.id = id;
    }

    public static final class Builder {
        public SampleFormat format;
        public final ArrayList samples;
        public SampleHolder info;
        public String id;

        /**
         * A new builder starts with null format and info, an empty samples list and an empty id.
         */
        public Builder() {
            this.format = null;
            this.samples = new ArrayList();
            this.info = null;
            this.id = "";
        }
    }

}
