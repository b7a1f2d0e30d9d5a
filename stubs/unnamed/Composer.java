package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the UI toolkit's composer (Compose's Composer; Transition's UiComposer is the same
 * thing). Keeps a tree of keyed groups, each with its remembered slots and, for node groups, the
 * UiNode it emitted. A pass walks the tree in call order: a group whose key matches the one at the
 * cursor is reused, anything else is inserted, and what a pass no longer reaches is dropped.
 */
public class Composer {
    /** The composer whose pass is running, so that state reads can record their reader. */
    static Composer current;

    static final class Group {
        final int key;
        Group parent;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        int slot;
        int child;
        boolean wasInserting;
        boolean invalid;
        long outerHash;
        UiNode node;
        UiNode parentNode;

        Group(int key) {
            this.key = key;
        }

        void invalidate() {
            for (Group g = this; g != null; g = g.parent) {
                g.invalid = true;
            }
        }

        void collectNodes(List<UiNode> out) {
            if (node != null) {
                out.add(node);
            } else {
                for (Group g : children) {
                    g.collectNodes(out);
                }
            }
        }
    }

    public boolean inserting;
    /** The composite key hash of the group path. */
    public long compositeKeyHash;
    final Context context;
    final Runnable onInvalidate;
    final CompositionLocalMap locals;
    private final Group root = new Group(0);
    private final UiNode rootNode;
    private Group group;
    private UiNode node;

    Composer(Context context, UiNode rootNode, CompositionLocalMap locals, Runnable onInvalidate) {
        this.context = context;
        this.rootNode = rootNode;
        this.locals = locals;
        this.onInvalidate = onInvalidate;
        this.inserting = true;
    }

    /** Runs one pass of content from the root and brings the root node's children up to date. */
    void compose(BinaryLambda content) {
        Composer outer = current;
        current = this;
        try {
            group = root;
            root.slot = 0;
            root.child = 0;
            node = rootNode;
            rootNode.pending = new ArrayList<>();
            content.invoke(this, 0);
            trim(root);
            root.invalid = false;
            rootNode.setChildren(rootNode.pending);
            inserting = false;
        } finally {
            current = outer;
        }
    }

    /**
     * A key that does not match at the cursor gets a new group inserted before the old one;
     * Compose instead finds that key among the later old siblings and moves the group.
     */
    private void start(int key) {
        Group g = group.child < group.children.size() ? group.children.get(group.child) : null;
        boolean fresh = g == null || g.key != key;
        if (fresh) {
            g = new Group(key);
            group.children.add(group.child, g);
        }
        group.child++;
        g.parent = group;
        g.slot = 0;
        g.child = 0;
        g.wasInserting = inserting;
        g.outerHash = compositeKeyHash;
        inserting |= fresh;
        compositeKeyHash = Long.rotateLeft(compositeKeyHash, 3) ^ key;
        group = g;
    }

    private static void trim(Group g) {
        // Dropped groups and slots vanish with no callback, unlike Compose, which calls
        // onForgotten on a remembered RememberObserver.
        g.children.subList(g.child, g.children.size()).clear();
        g.slots.subList(g.slot, g.slots.size()).clear();
    }

    /** Closes the current group; isNode says that it was opened by startReusableNode. */
    public void end(boolean isNode) {
        Group g = group;
        trim(g);
        g.invalid = false;
        if (isNode) {
            g.node.setChildren(g.node.pending);
            node = g.parentNode;
        }
        inserting = g.wasInserting;
        compositeKeyHash = g.outerHash;
        group = g.parent;
    }

    public void startGroup(int key) {
        start(key);
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public Composer startRestartGroup(int key) {
        start(key);
        return this;
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public RestartScope endRestartGroup() {
        end(false);
        return new RestartScope();
    }

    /** The next slot of the current group, or EMPTY where nothing is remembered there yet. */
    public Object rememberedValue() {
        Group g = group;
        if (g.slot == g.slots.size()) {
            g.slots.add(ComposerEmpty.EMPTY);
        }
        return g.slots.get(g.slot++);
    }

    public void updateRememberedValue(Object value) {
        group.slots.set(group.slot - 1, value);
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** True unless the caller's flags say nothing changed and no state read here was written. */
    public boolean shouldExecute(int force, boolean changed) {
        return force != 0 || changed || inserting || group.invalid;
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public void skipToGroupEnd() {
        Group g = group;
        for (int i = g.child; i < g.children.size(); i++) {
            g.children.get(i).collectNodes(node.pending);
        }
        g.child = g.children.size();
        g.slot = g.slots.size();
    }

    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    public void startReusableNode() {
        start(125);
    }

    public void createNode(NodeFactory factory) {
        // The node is made at once here; Compose records its creation and makes it when the
        // changes are applied.
        group.node = factory.create(context);
        useNode();
    }

    public void useNode() {
        group.parentNode = node;
        node.pending.add(group.node);
        node = group.node;
        node.pending = new ArrayList<>();
    }

    UiNode node() {
        return node;
    }

    /** Remembers what make gives, made again when one of the keys changed. */
    Object remember(java.util.function.Supplier<Object> make, Object... keys) {
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= changed(key);
        }
        Object value = rememberedValue();
        if (invalid || value == ComposerEmpty.EMPTY) {
            value = make.get();
            updateRememberedValue(value);
        }
        return value;
    }

    /** Runs a node setter on the node being emitted when its value differs from the last pass. */
    void set(NodeSetter setter, Object value) {
        if (changed(value)) {
            setter.set(node, value);
        }
    }

    void apply(NodeHook hook) {
        hook.apply(node);
    }

    /** Records that the current group read a state, so that writing it recomposes the group. */
    void recordRead(List<Object[]> readers) {
        readers.add(new Object[] {this, group});
    }

    void invalidate(Object reader) {
        ((Group) reader).invalidate();
        onInvalidate.run();
    }
}
