/*
 * Holds a request's name, url and two lists. The constructor rejects a null method or type and
 * stores the passed lists by reference, so later changes to those lists show through items and
 * tags.
 */
package app.request;

import com.facebook.appevents.codeless.internal.EventBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConfig {
    public final List items;
    public final String name;
    public final List tags;
    public final String url;

    public RequestConfig(String apiName, EventBinding.MappingMethod method, EventBinding.ActionType type, String bodyData, ArrayList list, ArrayList list2, String epoch, String appId, String url) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = apiName;
        this.items = list;
        this.tags = list2;
        this.url = url;
    }
}
