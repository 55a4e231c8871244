package flow;

import coroutines.Continuation;
import functions.Function2;
import lang.Unit;

/**
 * Static entry points that forward to FlowBuilder and ThemeUtils and add no logic of their own.
 */
public final class FlowKt {
   public static final <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return FlowBuilder.flow(block);
   }

   public static final <T> StateFlow<T> asStateFlow(MutableStateFlow<T> $this$asStateFlow) {
      return ThemeUtils.asStateFlow($this$asStateFlow);
   }

   public static final <T> AccountBindingBase<T> asSharedFlow(MutableSharedFlow<T> $this$asSharedFlow) {
      return ThemeUtils.asSharedFlow($this$asSharedFlow);
   }
}
