package com.com.bytedance.overseas.sdk.a;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.model.n_2;
import com.bytedance.sdk.openadsdk.l.aa_2;

public class d_2 {

    /**
     * Returns b when aa_2.i(context) holds, otherwise a_2; both receive the same three arguments.
     */
    public static c_2 a(Context context, n_2 CodeId,
            String appId) {
        if (aa_2.i(context)) {
            return new b(context, CodeId, appId);
        }
        return new a_2(context, CodeId, appId);
    }
}
