package app.ads.manager;

/**
 * Single shared block for remote config settings; invoke casts its argument to bd.f_2.a_2
 * unchecked, so any other type throws ClassCastException.
 */
public final class RemoteConfigSettingsBlock extends rg.k_2 implements qg.l_2 {
    public static final RemoteConfigSettingsBlock instance = new RemoteConfigSettingsBlock();

    @Override
    public final Object invoke(Object obj) {
        bd.f_2.a_2 $this$remoteConfigSettings = (bd.f_2.a_2) obj;
        rg.i_2.e($this$remoteConfigSettings, "$this$remoteConfigSettings");
        // Sets b to 3600 on the builder passed in; the result returned is fg.k_2.a.
        $this$remoteConfigSettings.b = 3600;
        return fg.k_2.a;
    }

    public RemoteConfigSettingsBlock() {
        super(1);
    }
}
