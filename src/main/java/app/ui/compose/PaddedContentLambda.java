/*
 * Content body for a scaffold, given the scaffold's insets. It emits a column that holds a
 * weighted item list, followed by a bar column. The bar column contains a block driven by the
 * loading state, a row with a floating action button and a status text, and trailing spacing.
 * Nodes follow a fixed open-set-close sequence on the CompositionWriter, and each nested
 * startReusableNode is matched by an endGroup(true) at the end, in reverse order. List content and
 * the button action are cached in remembered slots, so recomposition reuses them until their
 * inputs change.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlinx.coroutines.CoroutineScope;

import binding.PlayerScreenContent;

import kotlin.jvm.internal.Intrinsics;

import corners.CornerShape;

import drawing.DrawLambdas;

import effects.ComposeOps;
import effects.Composables;
import effects.CompositionWriter;
import effects.EmptyMarker;
import effects.LocalKey;
import effects.LocalMap;
import effects.StateActionLambda;
import effects.StateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import graphics.Shapes;

import java.util.List;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import kotlin.Unit;

import layout.Arrangements;
import layout.ColumnMeasure;
import layout.ColumnPolicies;
import layout.HorizontalOrder;
import layout.Insets;
import layout.RowMeasure;
import layout.RowPolicies;

import lists.ListWidgets;

import material.FabElevations;
import material.Fabs;
import material.Palette;
import material.PaletteLocals;
import material.TextLabels;
import material.TextStyleLocals;
import material.TextStyles;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import shapes.SurfaceShape;

import text.TextAppearance;

import typography.TextSpacing;

import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;

import uikit.Spacers;
import uikit.Units;

public final class PaddedContentLambda implements Function3 {
    public final List items;
    public final CoroutineScope scope;
    public final Function1 onItemClick;
    /**
     * The StateHolder fields are read with getValue during invoke. loading must hold a non-null
     * Boolean and statusText a String.
     */
    public final StateHolder title;
    public final StateHolder loading;
    public final Function0 onSave;
    public final Function0 onBack;
    public final StateHolder statusText;
    public final StateHolder cancelSelection;

    public PaddedContentLambda(List items, CoroutineScope scope, Function1 onItemClick, StateHolder title, StateHolder loading, Function0 onSave, Function0 onBack, StateHolder statusText, StateHolder cancelSelection) {
        this.items = items;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.title = title;
        this.loading = loading;
        this.onSave = onSave;
        this.onBack = onBack;
        this.statusText = statusText;
        this.cancelSelection = cancelSelection;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        Insets padding = (Insets) paddingArg;
        CompositionWriter composer = (CompositionWriter) composerArg;
        int flags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "inner_padding");
        // If bits 6 are clear, 4 is added when padding changed and 2 otherwise. The masked result
        // must be exactly 18 to skip. For example, flags 16 with unchanged padding gives 18 and
        // may skip. With changed padding it gives 20, which masks to 16, so the body runs.
        if ((((flags & 6) == 0 ? flags | (composer.changed(padding) ? 4 : 2) : flags) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The palette is read through composition locals each time it is needed: background
            // here, surface and onSurface later.
            LocalKey paletteLocal = PaletteLocals.LOCAL;
            long background = ((Palette) composer.consume(paletteLocal)).background;
            ModifierRoot root = ModifierRoot.INSTANCE;
            SurfaceShape rectangle = Shapes.RECTANGLE;
            UiModifier outerModifier = androidx.compose.foundation.a_2.a(root, background, rectangle);
            HorizontalOrder start = Arrangements.START;
            // The policy, key hash, local map and materialized modifier are the values the setters
            // after startReusableNode write onto the node.
            ColumnMeasure columnPolicy = ColumnPolicies.measurePolicy(composer);
            int keyHash = ComposeOps.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, outerModifier);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // This node pattern repeats three times. A new node is created only while the composer
            // is inserting; otherwise the existing node at this position is reused. The node stays
            // open until its matching endGroup(true) at the end.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeOps.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            ComposeOps.set(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value. For example, remembered 42 and current 42 skip apply.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeOps.set(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The list modifier combines a weight of 1.0 with the scaffold's top inset. The other
            // three float arguments are zero.
            LayoutWeightElement element = new LayoutWeightElement(1.0F);
            float zero = 0;
            UiModifier listModifier = androidx.compose.foundation.layout.a_2.f(element, zero, padding.top(), zero, zero);
            // This group keeps the remembered slot at a stable position. The list content is
            // rebuilt only when items, scope or onItemClick changes, or when the slot is still
            // empty.
            composer.startGroup(-1263595017);
            List items = this.items;
            boolean itemsChanged = composer.changedInstance(items);
            CoroutineScope scope = this.scope;
            boolean changed = itemsChanged | composer.changedInstance(scope);
            Function1 onItemClick = this.onItemClick;
            boolean listChanged = changed | composer.changed(onItemClick);
            Object listContent = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (listChanged || listContent == empty) {
                listContent = new ItemListContent(items, title, scope, onItemClick);
                composer.updateRememberedValue(listContent);
            }
            Function1 content = (Function1) listContent;
            // endGroup(false) closes a plain group; the node groups close with true.
            composer.endGroup(false);
            // Only the modifier and content are set for the list; the remaining arguments are
            // null, false or 0.
            ListWidgets.itemList(listModifier, null, null, null, null, null, false, content, composer, 0);
            // The bar modifier starts from the shared fill modifier with the surface colour, then
            // takes 16, 0, 16 and the scaffold's bottom inset.
            long surface = ((Palette) composer.consume(paletteLocal)).surface;
            FillElement fill = androidx.compose.foundation.layout.a_2.a;
            UiModifier filled = androidx.compose.foundation.a_2.a(fill, surface, rectangle);
            float horizontal = 16;
            UiModifier barModifier = androidx.compose.foundation.layout.a_2.f(filled, horizontal, zero, horizontal, padding.bottom());
            ColumnMeasure barPolicy = ColumnPolicies.measurePolicy(composer);
            int barKeyHash = ComposeOps.currentKeyHash(composer);
            LocalMap barLocalMap = composer.currentLocalMap();
            UiModifier barMaterialized = Modifiers.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, barPolicy, setMeasurePolicy);
            ComposeOps.set(composer, barLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                composer.updateRememberedValue(barKeyHash);
                composer.apply(barKeyHash, setKeyHash);
            }
            ComposeOps.set(composer, barMaterialized, setModifier);
            // Unboxing throws NullPointerException if loading holds null.
            boolean isLoading = (Boolean) loading.getValue();
            ComposableContent visibleContent = ScreenSingletons.visibleContent;
            androidx.compose.animation.a_2.b(isLoading, null, null, null, visibleContent, composer, 1572870);
            float gap = 8;
            // The same gap of 8 separates the loading block from the row, follows the row, and
            // sets the text's corner size.
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.b(gap));
            // The row is the third reusable node, nested in the bar column, and uses the bare root
            // modifier.
            RowMeasure rowPolicy = RowPolicies.measurePolicy(Arrangements.START, composer, 48);
            int rowKeyHash = ComposeOps.currentKeyHash(composer);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = Modifiers.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, rowPolicy, setMeasurePolicy);
            ComposeOps.set(composer, rowLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setKeyHash);
            }
            ComposeOps.set(composer, rowMaterialized, setModifier);
            // The button action is remembered under its own group and rebuilt when onSave or
            // onBack changes, or on first composition.
            composer.startGroup(395919688);
            Function0 onSave = this.onSave;
            boolean saveChanged = composer.changed(onSave);
            Function0 onBack = this.onBack;
            boolean actionChanged = saveChanged | composer.changed(onBack);
            Object fabAction = composer.rememberedValue();
            StateHolder cancelSelection = this.cancelSelection;
            if (actionChanged || fabAction == empty) {
                fabAction = new StateActionLambda(cancelSelection, onSave, onBack, 1);
                composer.updateRememberedValue(fabAction);
            }
            Function0 onFabClick = (Function0) fabAction;
            composer.endGroup(false);
            // Every elevation value passed is zero. The button's content is a remembered
            // PlayerScreenContent built with cancelSelection.
            Fabs.fab(onFabClick, null, null, 0L, 0L, FabElevations.elevation(zero, zero, zero, zero, 0), ComposableLambdas.remember(228303543, new PlayerScreenContent(2, cancelSelection), composer), composer,
                    12582912);
            String status = (String) statusText.getValue();
            long textColor = ((Palette) composer.consume(paletteLocal)).onSurface;
            // The text style is a copy of the body style from TextStyleLocals, with a TextSpacing
            // built from Units.sp(8) and 2.
            TextAppearance style = TextAppearance.copy(((TextStyles) composer.consume(TextStyleLocals.LOCAL)).body, 0L, null, null, 0L, 0L, new TextSpacing(Units.sp(8), 2), null,
                    16515071);
            UiModifier textHeight = androidx.compose.foundation.layout.a_2.j(fill, 64);
            composer.startGroup(396000813);
            // Neither draw block has keys, so each DrawLambdas instance is created on first
            // composition and then reused for as long as its slot lives.
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new DrawLambdas(6);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 layer = (Function1) layerBlock;
            composer.endGroup(false);
            UiModifier layered = androidx.compose.ui.graphics.a_2.a(textHeight, layer);
            composer.startGroup(396006734);
            Object drawBlock = composer.rememberedValue();
            if (drawBlock == empty) {
                drawBlock = new DrawLambdas(7);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 draw = (Function1) drawBlock;
            composer.endGroup(false);
            // The text modifier chains layered, draw and a CornerShape of gap. The label uses the
            // onSurface colour and the copied style.
            TextLabels.text(status, androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.a_2.b(layered, draw), new CornerShape(gap)),
                    textColor, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 3072, 57336);
            // Closes the row node.
            composer.endGroup(true);
            // This spacer sits inside the bar column, after the row.
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.b(gap));
            // Closes the bar column.
            composer.endGroup(true);
            // Closes the outer column. Dropping or reordering any of these three closing calls
            // would leave the composer's groups unbalanced.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
