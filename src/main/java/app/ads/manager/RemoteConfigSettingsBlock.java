package app.ads.manager;

/**
 * Single shared block for remote config settings; invoke casts its argument to the settings Builder
 * unchecked, so any other type throws ClassCastException.
 */
public final class RemoteConfigSettingsBlock extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder, kotlin.Unit> {
    public static final RemoteConfigSettingsBlock instance = new RemoteConfigSettingsBlock();

    @Override
    public final kotlin.Unit invoke(com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
        // Sets the minimum fetch interval to 3600 s on the builder passed in.
        builder.setMinimumFetchIntervalInSeconds(3600);
        return kotlin.Unit.INSTANCE;
    }

    public RemoteConfigSettingsBlock() {
        super(1);
    }
}
