/*
 * Scaffold-level composable body. It registers a startup side effect for the destination and the
 * enabled flag, then lays out a scaffold with the shared top bar and a PaddedContentLambda as its
 * content. The fields are captured at construction and forwarded unchanged.
 */
package app.ui.compose;

import kotlinx.coroutines.CoroutineScope;

import effects.ComposeOps;
import effects.Composables;
import effects.CompositionWriter;
import effects.StateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import kotlin.Unit;

import material.Scaffolds;

import model.ScreenViewModel;

public final class ScaffoldContentLambda implements Function2 {
    public final ScreenViewModel destination;
    public final boolean enabled;
    public final List mediaItems;
    public final CoroutineScope scope;
    public final Function1 onItemClick;
    public final StateHolder notePermissionState;
    public final StateHolder configPermissionState;
    public final Function0 scanRequest;
    public final Function0 launchSp;
    public final StateHolder selectionMode;
    public final StateHolder selectedItem;

    public ScaffoldContentLambda(ScreenViewModel destination, boolean enabled, List mediaItems, CoroutineScope scope, Function1 onItemClick, StateHolder notePermissionState, StateHolder configPermissionState, Function0 scanRequest, Function0 launchSp, StateHolder selectionMode, StateHolder selectedItem) {
        this.destination = destination;
        this.enabled = enabled;
        this.mediaItems = mediaItems;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.notePermissionState = notePermissionState;
        this.configPermissionState = configPermissionState;
        this.scanRequest = scanRequest;
        this.launchSp = launchSp;
        this.selectionMode = selectionMode;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        CompositionWriter composer = (CompositionWriter) composerArg;
        // Skipping requires the low two flag bits to equal 2. For example, flags 2 with a skipping
        // composer ends the group without re-running the effect or the scaffold, while 0, 1 or 3
        // always recompose.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(-57814503);
            // The StartupEffect is kept in the composer's slot. It is rebuilt only when
            // destination or enabled changes, or when the slot is still empty on first
            // composition.
            boolean changed1 = composer.changed(this.destination) | composer.changed(this.enabled);
            Object obj = composer.rememberedValue();
            if (changed1 || obj == Composables.EMPTY) {
                obj = new StartupEffect(this.destination, this.enabled);
                composer.updateRememberedValue(obj);
            }
            Function0 effect = (Function0) obj;
            composer.endGroup(false);
            ComposeOps.sideEffect(effect, composer);
            ComposableContent topBar = ScreenSingletons.topBar;
            // Fields reach PaddedContentLambda by position. notePermissionState,
            // configPermissionState, scanRequest, launchSp, selectionMode and selectedItem become
            // its title, loading, onSave, onBack, statusText and cancelSelection.
            Scaffolds.scaffold(
                null,
                topBar,
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambdas.remember(-1345549751, new PaddedContentLambda(this.mediaItems, this.scope, this.onItemClick, this.notePermissionState, this.configPermissionState, this.scanRequest, this.launchSp, this.selectionMode, this.selectedItem), composer),
                composer,
                805306416
            );
        }
        return Unit.INSTANCE;
    }
}
