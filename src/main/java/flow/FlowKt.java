/*
 * Static Java entry points that forward unchanged to the kotlinx.coroutines flow helpers: one
 * builds a cold Flow from a suspending block, and two expose mutable state or shared flows through
 * read-only types.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowKt {
   /**
    * The block runs again for each collector because the built flow is cold.
    */
   public static final <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return kotlinx.coroutines.flow.FlowKt.flow(block);
   }

   /**
    * The returned view reads the same underlying flow, so later values set on the mutable original
    * reach its collectors.
    */
   public static final <T> StateFlow<T> asStateFlow(MutableStateFlow<T> $this$asStateFlow) {
      return kotlinx.coroutines.flow.FlowKt.asStateFlow($this$asStateFlow);
   }

   public static final <T> SharedFlow<T> asSharedFlow(MutableSharedFlow<T> $this$asSharedFlow) {
      return kotlinx.coroutines.flow.FlowKt.asSharedFlow($this$asSharedFlow);
   }
}
