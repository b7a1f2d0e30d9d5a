package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI toolkit's layout node (LayoutNode): shown as an Android view. A layout
 * node's view comes from its measure policy; a widget's node is made with its view.
 */
public final class UiNode {
    /** The companion that callers touch before reading the node setters. */
    public static final Object companion = new Object();

    final Context context;
    View view;
    Modifier modifier;
    CompositionLocalMap locals;
    int keyHash;
    List<UiNode> children = new ArrayList<>();
    List<UiNode> pending;
    /** Set for a node shown in a window of its own instead of inside its parent. */
    Dialog dialog;
    /** The widget's callback (value change, toggle, dismiss), updated on every pass. */
    Object listener;
    /** True while the composition writes to the widget, so that its listener stays quiet. */
    boolean updating;

    UiNode(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    void setPolicy(MeasurePolicy policy) {
        if (view == null) {
            view = policy.createView(context);
            if (modifier != null) {
                modifier.applyTo(view);
            }
        }
    }

    void setModifier(Modifier modifier) {
        this.modifier = modifier;
        if (view != null) {
            modifier.applyTo(view);
        }
    }

    /** Brings the child views in line with the nodes emitted under this node in the last pass. */
    void setChildren(List<UiNode> next) {
        for (UiNode old : children) {
            if (old.dialog != null && !next.contains(old)) {
                old.dialog.dismiss();
            }
        }
        children = next;
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int i = 0;
        for (UiNode child : next) {
            if (child.dialog != null) {
                if (!child.dialog.isShowing()) {
                    child.dialog.show();
                }
                continue;
            }
            child.view.setLayoutParams((child.modifier != null ? child.modifier : ModifierCompanion.companion).params(group));
            if (group.getChildAt(i) != child.view) {
                if (child.view.getParent() != null) {
                    ((ViewGroup) child.view.getParent()).removeView(child.view);
                }
                group.addView(child.view, i);
            }
            i++;
        }
        if (i < group.getChildCount()) {
            group.removeViews(i, group.getChildCount() - i);
        }
    }

    /** Opens a node group and emits (or reuses) the node with the given modifier; Composer.end(true) closes it. */
    static UiNode emit(Composer composer, NodeFactory factory, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetters.setModifier, modifier != null ? modifier : ModifierCompanion.companion);
        return composer.node();
    }

    /** Emits a layout node with the given policy and composes its children inside it. */
    static void layout(Composer composer, MeasurePolicy policy, Modifier modifier, Runnable children) {
        emit(composer, NodeSetters.factory, modifier);
        composer.set(NodeSetters.setMeasurePolicy, policy);
        children.run();
        composer.end(true);
    }

    /** Composes content that may be absent in a group of its own, so that the nodes after it keep their place. */
    static void optional(Composer composer, int key, BinaryLambda content) {
        composer.startReplaceableGroup(key);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endReplaceableGroup(false);
    }
}
