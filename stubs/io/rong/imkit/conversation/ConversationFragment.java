/*
 * Stand-in for RongCloud IM's ConversationFragment (io.rong.imkit.conversation) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the conversation layout with an empty message list: with no IM server there are no
 * messages. Like the real kit it inflates the layout named rc_conversation_fragment (which an app
 * may override) and fills the list named rc_message_list; without that layout it shows a bare list.
 */
public class ConversationFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String packageName = inflater.getContext().getPackageName();
        int layoutId = inflater.getContext().getResources().getIdentifier("rc_conversation_fragment", "layout", packageName);
        View root;
        RecyclerView list;
        if (layoutId != 0) {
            root = inflater.inflate(layoutId, container, false);
            int listId = root.getResources().getIdentifier("rc_message_list", "id", packageName);
            View found = listId == 0 ? null : root.findViewById(listId);
            list = found instanceof RecyclerView ? (RecyclerView) found : null;
        } else {
            list = new RecyclerView(inflater.getContext());
            root = list;
        }
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            list.setAdapter(new EmptyAdapter());
        }
        return root;
    }

    private static final class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Unreachable while getItemCount returns 0.
            throw new IllegalStateException("the stand-in's message list has no items");
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }
}
