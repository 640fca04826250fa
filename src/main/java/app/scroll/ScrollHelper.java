/*
 * Keeps one boolean and four untyped slots whose meaning changes with the group of methods in use,
 * so each caller must fill them with the types that group casts to. The nested-scroll methods pick
 * a parent ViewParent by input type from owner or delegate, forward pre-scroll, scroll and fling
 * to it, and share a two-int scratch array in cache. updateState keeps a list of bar states in
 * view and launches an elevation animation whenever the list's last entry changes. syncLayout uses
 * active to block reentry, while finishRequest, readResponse and trackFailure route IOException
 * failures to a connection's counters under its lock.
 */
package app.scroll;

import android.util.Log;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import app.scroll.h_2;
import app.scroll.r_2;
import app.scroll.s_2;
import app.scroll.y_2;

import app.recomposer.effects.k1_2;

import java.io.IOException;
import java.util.ArrayList;

import p.i1_2;

import q1.d0_2;
import q1.f0_2;

public final class ScrollHelper {
   /**
    * Acts as the nested-scrolling-enabled flag for the dispatch methods and fling, as the reentry
    * guard for syncLayout and reset, and as a failure marker set by trackFailure.
    */
   public boolean active;
   /**
    * Holds the NestedScrollView for scroll dispatch, the bar-state list for updateState, or the
    * object that syncLayout, reset and readResponse delegate to; the constructor with arguments
    * puts an empty ArrayList here.
    */
   public Object view;
   public Object owner;
   /**
    * Holds the type-1 nested parent, the threshold holder read by fling, the processor used in
    * syncLayout and reset, or the listener told of failures in trackFailure.
    */
   public Object delegate;
   /**
    * Holds the lazily created consumed array shared by both scroll dispatch methods, the last
    * applied bar state in updateState, or the layout list in syncLayout.
    */
   public Object cache;

   /**
    * Stores pinch as the active flag and update as the supplier of bar heights that updateState
    * invokes; view starts as the empty state list that updateState casts to ArrayList.
    */
   public ScrollHelper(boolean pinch, kotlin.jvm.functions.Function0<Object> update) {
      this.active = pinch;
      this.owner = (kotlin.jvm.internal.Lambda<?>)update;
      this.delegate = p.d_2.a();
      this.view = new ArrayList();
   }

   /**
    * Records e through trackFailure before handing the exchange to the call object, so the
    * connection counters already reflect the failure when the call's g runs; g's result is
    * returned unchanged.
    */
   public IOException finishRequest(boolean success, boolean stateLock, IOException e) {
      k9.i call = (k9.i)this.owner;
      if (e != null) {
         this.trackFailure(e);
      }

      return call.g(this, stateLock, success, e);
   }

   /**
    * Returns false unless active and a type-0 parent exists; a parent lacking onNestedPreFling
    * (AbstractMethodError) is logged and treated as not consuming the fling.
    */
   public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
      if (this.active) {
         ViewParent nestedParent = this.getNestedParent(0);
         if (nestedParent != null) {
            NestedScrollView view = (NestedScrollView)this.view;
            try {
               return nestedParent.onNestedPreFling(view, velocityX, velocityY);
            } catch (AbstractMethodError error) {
               Log.e("ViewParentCompat", "ViewParent " + nestedParent + " does not implement interface method onNestedPreFling", error);
               return false;
            }
         }
      }

      return false;
   }

   /**
    * Returns true only when the parent consumed a nonzero amount on either axis. offsetInWindow
    * becomes the view's movement in the window during the call, the location before being
    * subtracted from the location after: a view at y 100 that ends at y 70 reports -30.
    */
   public boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
      NestedScrollView view = (NestedScrollView)this.view;
      boolean result = false;
      if (this.active) {
         ViewParent nestedParent = this.getNestedParent(type);
         if (nestedParent != null) {
            // Zero deltas skip the parent; offsetInWindow is zeroed only when given, and the
            // method returns false either way.
            if (dx == 0 && dy == 0) {
               if (offsetInWindow != null) {
                  offsetInWindow[0] = 0;
                  offsetInWindow[1] = 0;
                  return false;
               }
            } else {
               int startX;
               int startY;
               if (offsetInWindow != null) {
                  view.getLocationInWindow(offsetInWindow);
                  startX = offsetInWindow[0];
                  startY = offsetInWindow[1];
               } else {
                  startX = 0;
                  startY = 0;
               }

               int[] consumedCopy = consumed;
               // Without a caller array the shared cache array receives the parent's consumption,
               // so the result can still be judged.
               if (consumed == null) {
                  if ((int[])this.cache == null) {
                     this.cache = new int[2];
                  }

                  consumedCopy = (int[])this.cache;
               }

               // Cleared so the nonzero test at the end reflects only this parent's consumption,
               // not values left from an earlier call.
               consumedCopy[0] = 0;
               consumedCopy[1] = 0;
               // Parents of type y2.e_2 get a typed call carrying the input type; any other parent
               // is called through the plain ViewParent method for type 0 only.
               if (nestedParent instanceof y2.e_2) {
                  ((NestedScrollView)(y2.e_2)nestedParent).F.dispatchNestedPreScroll(dx, dy, type, consumedCopy, null);
               } else if (type == 0) {
                  try {
                     nestedParent.onNestedPreScroll(view, dx, dy, consumedCopy);
                  } catch (AbstractMethodError error) {
                     Log.e("ViewParentCompat", "ViewParent " + nestedParent + " does not implement interface method onNestedPreScroll", error);
                  }
               }

               if (offsetInWindow != null) {
                  view.getLocationInWindow(offsetInWindow);
                  offsetInWindow[0] -= startX;
                  offsetInWindow[1] -= startY;
               }

               if (consumedCopy[0] != 0 || consumedCopy[1] != 0) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   /**
    * Returns true whenever a parent exists for type and any of the four deltas is nonzero, whether
    * or not the parent uses them; with all deltas zero it returns false and zeroes offsetInWindow
    * if given.
    */
   public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
      NestedScrollView view = (NestedScrollView)this.view;
      if (this.active) {
         ViewParent nestedParent = this.getNestedParent(type);
         if (nestedParent != null) {
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
               int startX;
               int startY;
               if (offsetInWindow != null) {
                  view.getLocationInWindow(offsetInWindow);
                  startX = offsetInWindow[0];
                  startY = offsetInWindow[1];
               } else {
                  startX = 0;
                  startY = 0;
               }

               int[] consumedCopy;
               // The cache array is reset only when it stands in for a missing caller array; a
               // caller-supplied consumed array keeps its values and is added to.
               if (consumed == null) {
                  if ((int[])this.cache == null) {
                     this.cache = new int[2];
                  }

                  consumedCopy = (int[])this.cache;
                  consumedCopy[0] = 0;
                  consumedCopy[1] = 0;
               } else {
                  consumedCopy = consumed;
               }

               if (nestedParent instanceof y2.e_2) {
                  ((NestedScrollView)(y2.e_2)nestedParent).g(dyUnconsumed, type, consumedCopy);
               } else {
                  // For parents other than y2.e_2 the whole unconsumed distance is counted as
                  // consumed before the parent is told.
                  consumedCopy[0] += dxUnconsumed;
                  consumedCopy[1] += dyUnconsumed;
                  if (nestedParent instanceof y2.e_2) {
                     ((NestedScrollView)(y2.e_2)nestedParent).g(dyUnconsumed, type, null);
                  } else if (type == 0) {
                     try {
                        nestedParent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                     } catch (AbstractMethodError error) {
                        Log.e("ViewParentCompat", "ViewParent " + nestedParent + " does not implement interface method onNestedScroll", error);
                     }
                  }
               }

               if (offsetInWindow != null) {
                  view.getLocationInWindow(offsetInWindow);
                  offsetInWindow[0] -= startX;
                  offsetInWindow[1] -= startY;
               }

               return true;
            }

            if (offsetInWindow != null) {
               offsetInWindow[0] = 0;
               offsetInWindow[1] = 0;
               return false;
            }
         }
      }

      return false;
   }

   /**
    * Draws nothing when the delegate's threshold is zero or negative. Otherwise the threshold is
    * combined with velocity by y0.u_2.b, and the same F draw call runs in both branches; only when
    * active is it wrapped with bounds taken from the layer's size, with the size read by A() put
    * back afterward.
    */
   public void fling(f0_2 scope, float startedAtY, long velocity) {
      a1.c_2 layer = scope.g;
      float velocityThreshold = ((Number)((p.c_2)this.delegate).d()).floatValue();
      if (velocityThreshold > 0.0F) {
         long scaledVelocityThreshold = y0.u_2.b(velocity, velocityThreshold);
         if (this.active) {
            // clip the drawing to the layer bounds
            float width = x0.f_2.d(layer.d());
            float height = x0.f_2.b(layer.d());
            a1.b_2 drawContext = layer.h;
            long previousSize = drawContext.A();
            drawContext.x().m();
            ((a1.b_2)((a1.d_2)drawContext.g).g).x().h(0.0F, 0.0F, width, height, 1);
            a1.f_2.F(scope, scaledVelocityThreshold, startedAtY, 0L, 124);
            drawContext.x().j();
            drawContext.P(previousSize);
         } else {
            a1.f_2.F(scope, scaledVelocityThreshold, startedAtY, 0L, 124);
         }
      }
   }

   /**
    * Maps input type 0 to owner and 1 to delegate; any other type yields null, which makes each
    * dispatch method return false.
    */
   public ViewParent getNestedParent(int type) {
      ViewParent parent;
      switch (type) {
         case 0:
            parent = (ViewParent)this.owner;
            break;
         case 1:
            parent = (ViewParent)this.delegate;
            break;
         default:
            parent = null;
      }

      return parent;
   }

   /**
    * Kinds f_2, d_2 and b_2 push themselves onto the list, while g_2, e_2, c_2 and a_2 remove the
    * state held in their field a; any other kind returns without effect.
    */
   public void updateState(s.h_2 barState, x8.u_2 scope) {
      ArrayList states = (ArrayList)this.view;
      boolean isFirstKind = barState instanceof s.f_2;
      if (isFirstKind) {
         states.add(barState);
      } else if (barState instanceof s.g_2) {
         states.remove(((s.g_2)barState).a);
      } else if (barState instanceof s.d_2) {
         states.add(barState);
      } else if (barState instanceof s.e_2) {
         states.remove(((s.e_2)barState).a);
      } else if (barState instanceof s.b_2) {
         states.add(barState);
      } else if (barState instanceof s.c_2) {
         states.remove(((s.c_2)barState).a);
      } else {
         if (!(barState instanceof s.a_2)) {
            return;
         }

         states.remove(((s.a_2)barState).a);
      }

      s.h_2 current = (s.h_2)kotlin.collections.CollectionsKt.lastOrNull(states);
      // Nothing runs when the top entry equals the one last applied, so events with no net change
      // launch no animation.
      if (!kotlin.jvm.internal.Intrinsics.areEqual((s.h_2)this.cache, current)) {
         if (current != null) {
            h_2 barHeight = (h_2)((kotlin.jvm.functions.Function0<?>)this.owner).invoke();
            float elevation;
            // Elevation follows the incoming barState, not the list's top: f_2 takes c, d_2 takes
            // b and b_2 takes a from the heights supplied by owner, and a removal event yields 0.
            if (isFirstKind) {
               elevation = barHeight.c;
            } else if (barState instanceof s.d_2) {
               elevation = barHeight.b;
            } else if (barState instanceof s.b_2) {
               elevation = barHeight.a;
            } else {
               elevation = 0.0F;
            }

            // The spec follows the new top instead: r_2.a for f_2, and a spec built from 45, 0 and
            // p.y_2.c for d_2 and b_2.
            i1_2 animationSpec = r_2.a;
            if (!(current instanceof s.f_2)) {
               if (current instanceof s.d_2) {
                  animationSpec = new i1_2(45, 0, p.y_2.c);
               } else if (current instanceof s.b_2) {
                  animationSpec = new i1_2(45, 0, p.y_2.c);
               }
            }

            x8.w_2.s(scope, null, null, new y_2(this, elevation, animationSpec, null), 3);
         } else {
            // With the list empty the exit spec depends on the state that was on top: one built
            // from 150 for b_2, r_2.a otherwise.
            s.h_2 previous = (s.h_2)this.cache;
            i1_2 defaultAnimationSpec = r_2.a;
            i1_2 exitSpec;
            if (!(previous instanceof s.f_2) && !(previous instanceof s.d_2) && previous instanceof s.b_2) {
               exitSpec = new i1_2(150, 0, p.y_2.c);
            } else {
               exitSpec = defaultAnimationSpec;
            }

            x8.w_2.s(scope, null, null, new s_2(this, exitSpec, null, 1), 3);
         }

         // Records the applied top so the next call compares against it.
         this.cache = current;
      }
   }

   /**
    * Returns a bit set: 1 when the processor's s reports true, 2 when some change has a nonzero E
    * offset and b() holds, so 3 means both; a call made while active returns 0 without processing.
    */
   public int syncLayout(android.support.v4.media.session.q_2 event, r1.t_2 layoutInfo, boolean isBlocking) {
      a1.b_2 layoutProcessor = (a1.b_2)this.delegate;
      q1.r_2 allLayouts = (q1.r_2)this.cache;
      if (this.active) {
         return 0;
      }

      try {
         // Raised before any work and cleared in finally, so an exception cannot leave it set and
         // a nested call returns 0 instead of processing the batch again.
         this.active = true;
         android.support.v4.media.session.q_2 batchProcessResult = ((app.installer.DelegatingAdapter)this.view).applyUpdates(event, layoutInfo);
         m.m_2 changes = (m.m_2)batchProcessResult.h;

         // true when no change is down now and none was down before
         boolean noneDown = true;
         int size = changes.d();
         for (int index = 0; index < size; ++index) {
            k1.m_2 change = (k1.m_2)changes.e(index);
            if (change.d || change.h) {
               noneDown = false;
               break;
            }
         }

         size = changes.d();
         for (int index = 0; index < size; ++index) {
            k1.m_2 change = (k1.m_2)changes.e(index);
            // Each change goes to owner's v when no change is down or the change passes o9.l_2.j;
            // layouts gathered in cache are then handed to the processor and cleared so they are
            // not passed twice.
            if (noneDown || o9.l_2.j(change)) {
               boolean isTouchEvent = change.i == 1;
               ((d0_2)this.owner).v(change.c, (q1.r_2)this.cache, isTouchEvent, true);
               if (!allLayouts.isEmpty()) {
                  layoutProcessor.o(change.a, allLayouts, o9.l_2.j(change));
                  allLayouts.clear();
               }
            }
         }

         ((k1.f_2)layoutProcessor.h).d();
         // Runs only after every change was fed and the processor's h was told through d().
         int dispatched = layoutProcessor.s(batchProcessResult, isBlocking) ? 1 : 0;

         int consumed = 0;
         size = changes.d();
         for (int index = 0; index < size; ++index) {
            k1.m_2 change = (k1.m_2)changes.e(index);
            if (!x0.c_2.b(o9.l_2.E(change, true), 0L) && change.b()) {
               consumed = 2;
               break;
            }
         }

         return dispatched | consumed;
      } finally {
         this.active = false;
      }
   }

   /**
    * Does nothing while syncLayout is running. Otherwise nulls each used slot of the delegate's
    * array, sets its count j to 0 and g to false, then calls f() on every node before calling g()
    * on the node list.
    */
   public void reset() {
      if (!this.active) {
         m.m_2 prevLayouts = (m.m_2)((app.installer.DelegatingAdapter)this.view).getDelegate();
         int size = prevLayouts.j;
         Object[] content = prevLayouts.i_2;
         int index = 0;

         for (int position = 0; position < size; ++position) {
            content[position] = null;
         }

         prevLayouts.j = 0;
         prevLayouts.g = false;
         a1.b_2 layoutProcessor = (a1.b_2)this.delegate;
         h0.e_2 nodes = ((k1.f_2)layoutProcessor.h).a;
         int count = nodes.i_2;
         // The do-while is entered only when count is above zero, so an empty node list calls no
         // f().
         if (count > 0) {
            Object[] items = nodes.g;

            do {
               ((k1.e_2)items[index]).f();
            } while (++index < count);
         }

         ((k1.f_2)layoutProcessor.h).a.g();
      }
   }

   /**
    * Attaches this helper to the response's m field; a null response is returned as is. An
    * IOException is first recorded through trackFailure, then rethrown unchanged.
    */
   public g9.x_2 readResponse(boolean expectContinue) {
      try {
         try {
            // lets the IOException catch below compile; the codec call may throw it undeclared
            if (false) {
               throw (IOException)null;
            }

            g9.x_2 response = ((l9.e_2)this.view).g(expectContinue);
            if (response != null) {
               response.m = this;
            }

            return response;
         } catch (IOException failure) {
            this.trackFailure(failure);
            throw failure;
         }
      } catch (Throwable thrown) {
         // Passes any throwable on without wrapping, so callers see the original exception type.
         throw rethrow(thrown);
      }
   }

   /**
    * Marks active and notifies the delegate, then updates the connection's counters under its
    * monitor so updates from several failures on one connection don't interleave.
    */
   public void trackFailure(IOException e) {
      this.active = true;
      ((k9.e_2)this.delegate).c(e);
      k9.l_2 connection = ((l9.e_2)this.view).h();
      k9.i call = (k9.i)this.owner;
      synchronized (connection) {
         // For n9.b0_2 errors, code 8 sets j and bumps l only from the second such error on this
         // connection (n counts them); code 9 is skipped when call.t is set; other codes set j and
         // bump l at once.
         if (e instanceof n9.b0_2) {
            if (((n9.b0_2)e).g == 8) {
               if (++connection.n > 1) {
                  connection.j = true;
                  ++connection.l;
               }
            } else if (((n9.b0_2)e).g != 9 || !call.t) {
               connection.j = true;
               ++connection.l;
            }
         } else if (connection.g == null || e instanceof n9.a_2) {
            connection.j = true;
            if (connection.m == 0) {
               k9.l_2.d(call.g, connection.b, e);
               ++connection.l;
            }
         }
      }
   }

   /**
    * Rejects a negative startIndex, passes each index to its holder's h, and recomputes the window
    * in rangeState.g only when startIndex changes.
    */
   public void setRange(int startIndex, int endIndex) {
      if (!(startIndex >= 0.0F)) {
         String message = "Index should be non-negative (" + startIndex + ")";
         throw new IllegalArgumentException(message.toString());
      }

      ((k1_2)this.owner).h(startIndex);
      v.u_2 rangeState = (v.u_2)this.cache;
      if (startIndex != rangeState.h) {
         rangeState.h = startIndex;
         // Rounds down to a multiple of 30, then spans from 100 before to 130 past it, floored at
         // 0: startIndex 75 gives stop 60 and 0 until 190; 250 gives 240 and 140 until 370.
         int stop = startIndex / 30 * 30;
         kotlin.ranges.IntRange positions = kotlin.ranges.RangesKt.until(Math.max(stop - 100, 0), stop + 100 + 30);
         rangeState.g.setValue(positions);
      }

      ((k1_2)this.delegate).h(endIndex);
   }

   /**
    * Leaves every field null and active false, so the caller must fill the slots the chosen
    * methods cast.
    */
   public ScrollHelper() {}

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T lets the compiler treat the throw as unchecked; the return type lets callers
      // write throw rethrow(...).
      throw (T) thrown;
   }
}
