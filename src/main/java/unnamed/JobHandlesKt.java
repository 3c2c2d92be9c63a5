/*
 * Public static entry points for kotlinx.coroutines Job helpers, each passing its arguments
 * straight through. Most calls go to JobDelegate, and the future calls go to FutureSupport.
 * Several names come in two forms. One takes the main arguments, and a wider overload adds an int
 * and an Object that are passed on unchanged. Methods marked with hidden deprecation stay in place
 * for the binary compatibility their message names. The class holds no state, so calls may come in
 * any order.
 */
package unnamed;










import kotlin.DeprecationLevel;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

public final class JobHandlesKt {
  /**
   * Wider form of cancelChildren, passing the int and Object through with the context and
   * exception.
   */
  public static void cancelChildren(
      CoroutineContext context, CancellationException e, int i, Object o) {
    JobDelegate.cancelChildren(context, e, i, o);
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  @NotNull
  @JvmName(name = "Job")
  public static final Job createJob(@Nullable Job job) {
    return JobDelegate.createJob(job);
  }

  /**
   * Adds the int and Object to the three-argument cancelWithMessage further down.
   */
  public static void cancelWithMessage(Job job, String s, Throwable e, int i, Object o) {
    JobDelegate.cancelWithMessage(job, s, e, i, o);
  }

  public static final void cancelChild(@NotNull CoroutineContext context, @Nullable CancellationException e) {
    JobDelegate.cancelChild(context, e);
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void cancelChildren(@NotNull CoroutineContext context) {
    JobDelegate.cancelChildren(context);
  }

  /**
   * Passes the context on, and whatever JobDelegate does when the job is no longer active reaches
   * the caller.
   */
  public static final void ensureActive(@NotNull CoroutineContext context) {
    JobDelegate.ensureActive(context);
  }

  /**
   * Returns JobDelegate's answer for the context without changing it.
   */
  public static final boolean isActive(@NotNull CoroutineContext context) {
    return JobDelegate.isActive(context);
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void joinChildren(@NotNull CoroutineContext context) {
    JobDelegate.joinChildren(context);
  }

  public static void cancelCoroutine(Job job, Throwable e, int i, Object o) {
    JobDelegate.cancelCoroutine(job, e, i, o);
  }

  public static void cancelJob(Job job, CancellationException e, int i, Object o) {
    JobDelegate.cancelJob(job, e, i, o);
  }

  @Nullable
  public static final Object join(@NotNull Job job, @NotNull Continuation<? super Unit> continuation) {
    return JobDelegate.join(job, continuation);
  }

  public static final void cancelChildren(
      @NotNull CoroutineContext context, @Nullable CancellationException e) {
    JobDelegate.cancelChildren(context, e);
  }

  @NotNull
  public static final ChildHandle attachChild(@Nullable Job job) {
    // The job may be null here, and the value is passed on as given.
    return JobDelegate.attachChild(job);
  }

  @NotNull
  @ExperimentalApi
  public static final DisposableHandle invokeOnCompletion(
      @NotNull Function0<Unit> function) {
    return JobDelegate.invokeOnCompletion(function);
  }

  public static final void cancelWithMessage(
      @NotNull Job job,
      @NotNull String s,
      @Nullable Throwable e) {
    JobDelegate.cancelWithMessage(job, s, e);
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final boolean makeCancelling(
      @NotNull CoroutineContext context, @Nullable Throwable e) {
    // Returns JobDelegate's result unchanged.
    return JobDelegate.makeCancelling(context, e);
  }

  @NotNull
  @ExperimentalApi
  public static final DisposableHandle attachFuture(@NotNull Job job, @NotNull Future<?> future) {
    return FutureSupport.attach(job, future);
  }

  public static final void cancelCoroutine(
      @NotNull Job job,
      @Nullable CancellationException e) {
    JobDelegate.cancelCoroutine(job, e);
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void completeJob(@NotNull Job job) {
    JobDelegate.completeJob(job);
  }

  /**
   * Wider form taking a context and a CancellationException plus the int and Object.
   */
  public static void cancelContext(
      CoroutineContext context, CancellationException e, int i, Object o) {
    JobDelegate.cancelContext(context, e, i, o);
  }

  /**
   * Same shape as cancelContext but takes any Throwable as the cause.
   */
  public static void cancelWithException(
      CoroutineContext context, Throwable e, int i, Object o) {
    JobDelegate.cancelWithException(context, e, i, o);
  }

  @NotNull
  public static final DisposableHandle attachHandle(@NotNull Job job, @NotNull DisposableHandle handle) {
    // Returns the handle JobDelegate gives back, which may be a different object from the one
    // passed in.
    return JobDelegate.attachHandle(job, handle);
  }

  public static ChildHandle attachChild(
      Job job, int i, Object o) {
    return JobDelegate.attachChild(job, i, o);
  }

  /**
   * Forwards directly, with no check of the job's state first.
   */
  public static final void startJob(@NotNull Job job) {
    JobDelegate.startJob(job);
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void cancelWithException(
      @NotNull CoroutineContext context, @Nullable Throwable e) {
    JobDelegate.cancelWithException(context, e);
  }

  /**
   * Unlike the hidden two-argument form, this overload stays visible.
   */
  public static boolean makeCancelling(
      CoroutineContext context, Throwable e, int i, Object o) {
    return JobDelegate.makeCancelling(context, e, i, o);
  }

  public static final void awaitFuture(
      @NotNull CancellableContinuation<?> continuation,
      @NotNull Future<?> future) {
    FutureSupport.await(continuation, future);
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void cancelJobWithCause(
      @NotNull Job job, @Nullable Throwable e) {
    JobDelegate.cancelJobWithCause(job, e);
  }

  /**
   * Visible counterpart of the hidden createJob above.
   */
  public static Job createJob(Job job, int i, Object o) {
    return JobDelegate.createJob(job, i, o);
  }
}
