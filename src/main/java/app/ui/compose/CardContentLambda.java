/*
 * Composable body for a card that shows one RadioStation entry through ListWidgets.entryContent.
 * The kind field selects a branch, but both branches do the same work. They differ only in the
 * parameter name reported when the card scope is null.
 */
package app.ui.compose;

import binding.RadioStation;

import kotlin.jvm.internal.Intrinsics;

import effects.CompositionWriter;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import layout.CardScope;

import lists.ListWidgets;

// Card body shared by the outlined card (kind 0) and the filled card.
public final class CardContentLambda implements Function3 {
    public final int kind;
    public final RadioStation content;

    public CardContentLambda(RadioStation content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                // Function3 delivers its arguments untyped, so each one is cast, and a wrong type
                // throws ClassCastException.
                CardScope cardScope = (CardScope) columnScope;
                CompositionWriter composer = (CompositionWriter) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$OutlinedCard");
                // Skipping requires bit 16 set, bit 1 clear and a composer that allows skipping.
                // For example, flags 16 masks to 16 and may skip, while 17 masks to 17 and always
                // re-emits the entry.
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListWidgets.entryContent(content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                CardScope cardScope = (CardScope) columnScope;
                CompositionWriter composer = (CompositionWriter) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListWidgets.entryContent(content, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
