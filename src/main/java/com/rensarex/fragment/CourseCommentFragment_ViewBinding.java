/*
 * Binds a comment screen: a swipe container, a text input, a send control, an empty-state layout
 * and the comment list. Only the send control gets a click listener, which calls the fragment's
 * sendMessage; unbind nulls the fields and then removes that listener.
 */
package com.rensarex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.eduapp.R;
import com.rensarex.widget.NoScrollListView;

public class CourseCommentFragment_ViewBinding implements Unbinder {
    private CourseCommentFragment target;

    /**
     * Kept here so the listener can still be removed after target.sendMessage has been nulled.
     */
    private View sendMessageView;

    @UiThread
    public CourseCommentFragment_ViewBinding(final CourseCommentFragment target, View source) {
        this.target = target;

        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.discussEditText = Utils.findRequiredViewAsType(source, R.id.discuss_edit_text, "field 'discussEditText'", EditText.class);
        // One lookup serves two purposes: the sendMessage field and the sendMessage click handler
        // share a name, and the message lists both.
        View view = Utils.findRequiredView(source, R.id.send_message, "field 'sendMessage' and method 'sendMessage'");
        target.sendMessage = Utils.castView(view, R.id.send_message, "field 'sendMessage'", TextView.class);
        sendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view p0 is not passed on.
                target.sendMessage();
            }
        });
        target.noDiscussLayout = Utils.findRequiredViewAsType(source, R.id.no_discuss_layout, "field 'noDiscussLayout'", LinearLayout.class);
        target.discussListView = Utils.findRequiredViewAsType(source, R.id.discuss_list_view, "field 'discussListView'", NoScrollListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeToLoadLayout = null;
        target.discussEditText = null;
        target.sendMessage = null;
        target.noDiscussLayout = null;
        target.discussListView = null;

        // Runs after the fields are cleared; it relies on the saved reference rather than
        // target.sendMessage, which is null by now.
        sendMessageView.setOnClickListener(null);
        sendMessageView = null;
    }
}
