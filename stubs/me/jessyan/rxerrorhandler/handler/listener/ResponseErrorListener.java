// Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan:rxerrorhandler), which no registry
// here serves: where the errors of subscriptions are reported.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
