/*
 * VariantHolder is a tagged holder: the int type picks a variant, and target and payload hold that
 * variant's objects. Each constructor sets the tag and the pair, and each method casts target and
 * payload to the classes it needs, so a method called on a holder built for another variant fails
 * with ClassCastException. Only construct and accept branch on the tag. The variants cover a
 * cross-process file lock, connection-state merging, token fetching, annotation argument
 * deserialization, Gson instance creation, HTTP header editing, enum/value mapping, cached values
 * and counter resets.
 */
package app.fid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import analytics.Analytics;

import auth.AuthTokenSource;

import balancer.ChannelData;
import balancer.MergePurchasesAction;

import cache.CachedValue;

import auth.AuthStateCallback;
import callbacks.TokenResultCallback;

import kotlin.jvm.internal.Intrinsics;

import com.privovio.loginlibrary.module.AuthTaskHandler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.protobuf.p_2;

import core.FortuneUseCase;
import core.NodePath;
import core.PurchaseUseCase;
import core.RuntimeContext;

import deferred.FetchWishCoroutine;

import di.KoinApplicationConfig;

import edit.EditClickHandler;
import edit.EditSource;

import errors.ErrorChecks;

import events.EventTarget;
import events.LuckyObserver;

import handlers.ProviderHandler;

import http.HeaderList;

import identifiers.ClassRef;
import identifiers.SimpleName;

import identity.AuthSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import kotlin.collections.f0_2;
import kotlin.collections.v_2;
import kotlin.collections.y;
import kotlin.reflect.jvm.internal.impl.builtins.k_2;
import kotlin.reflect.jvm.internal.impl.descriptors.a1;
import kotlin.reflect.jvm.internal.impl.descriptors.i0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.i_2;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.f1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.q_2;
import kotlin.reflect.jvm.internal.impl.descriptors.k1;
import kotlin.reflect.jvm.internal.impl.load.kotlin.o_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.j_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;

import lists.ListUtils;

import lookup.DescriptorLookup;

import naming.FlagSet;
import naming.NameTable;

import protos.AnnotationProto;
import protos.ArgumentProto;
import protos.ValueKind;
import protos.ValueProto;

import provider.ComponentSource;
import provider.LazyProvider;

import ranges.IndexIterator;
import ranges.IndexRange;

import kotlin.Pair;

import shared.AddressGroup;
import shared.AttributeSet;
import shared.ConnectionState;
import shared.Intrinsics;
import shared.LoadPurchasesAction;
import shared.ManagedTask;
import shared.StateListener;
import shared.SubConnection;

// Multi-purpose holder: what target and payload hold depends on type.
public final class VariantHolder
        implements FortuneUseCase, AuthTokenSource, LuckyObserver, ObjectConstructor, StateListener {

    /**
     * Variant tag set by the constructor; construct reacts to 16 and accept to 5, and every other
     * method relies only on the classes of target and payload.
     */
    public int type;
    /**
     * Second half of the variant's state; its class depends on the constructor that built this
     * holder.
     */
    public Object payload;
    /**
     * First half of the variant's state, cast by each method to the class that method expects.
     */
    public Object target;

    /**
     * Stores only the tag, so target and payload stay null and any method that casts them would
     * fail.
     */
    public VariantHolder(int type, SearchResultClickListener listener) {
        this.type = type;
    }

    // Takes the cross-process lock file; returns null if the lock cannot be acquired.
    public static VariantHolder acquireFileLock(Context context) {
        // Kept outside the try block so the catch can undo whatever was acquired before the
        // failure.
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // Every process of the app resolves the same file in its private files directory, so
            // they all contend for one OS-level lock.
            final File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // FileChannel.lock() blocks until the exclusive lock is granted; within one JVM an
            // overlapping lock already held raises OverlappingFileLockException instead.
            lock = channel.lock();
            // Tag 14 with the channel as target and the lock as payload, the layout release2 casts
            // back.
            return new VariantHolder(14, channel, lock);
        }
        catch (IOException | Error | OverlappingFileLockException ex) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", ex);
            // Undoes in reverse order of acquisition; failures while cleaning up are ignored
            // because null is returned anyway.
            if (lock != null) {
                try {
                    lock.release();
                }
                catch (IOException ex2) {}
            }
            if (channel != null) {
                try {
                    channel.close();
                }
                catch (IOException ex3) {}
            }
            // Null tells the caller to continue without cross-process locking.
            return null;
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing key copies nothing; for example
     * "medium" = "email" becomes "utm_medium" = "email", while "medium" = "" is skipped.
     */
    public static void copyNonEmptyString(final String s, final String s2, final Bundle bundle, final Bundle bundle2) {
        final String string = bundle.getString(s);
        if (!TextUtils.isEmpty(string)) {
            bundle2.putString(s2, string);
        }
    }

    /**
     * Payload is the merging action and target the sub-connection that reported; the update is
     * applied only while that sub-connection is still the one registered for its addresses.
     */
    @Override
    public final void onStateChanged(final LoadPurchasesAction stateInfo) {
        final MergePurchasesAction mergeAction = (MergePurchasesAction)this.payload;
        final SubConnection subConnection = (SubConnection)this.target;
        final HashMap channels = mergeAction.channels;
        final AddressGroup group = subConnection.getAddressGroup();
        // The lookup key uses the same addresses with AttributeSet.EMPTY, so attributes never
        // affect matching; a replaced or removed sub-connection finds another entry or none and
        // its event is dropped.
        if (channels.get(new AddressGroup(group.addresses, AttributeSet.EMPTY)) != subConnection) {
            return;
        }
        final ConnectionState state = stateInfo.state;
        final ConnectionState transientFailure = ConnectionState.TRANSIENT_FAILURE;
        final ConnectionState idle = ConnectionState.IDLE;
        // Both a failure and a drop to idle ask the helper to refresh.
        if (state == transientFailure || state == idle) {
            mergeAction.helper.refresh();
        }
        final ConnectionState newState = stateInfo.state;
        // An idle sub-connection is asked to connect again right away.
        if (newState == idle) {
            subConnection.requestConnection();
        }
        final ChannelData data = MergePurchasesAction.dataFor(subConnection);
        // A recorded TRANSIENT_FAILURE is kept while the new state is CONNECTING or IDLE; any
        // other new state, or any old state besides TRANSIENT_FAILURE, is stored and the aggregate
        // is recomputed.
        if (!((LoadPurchasesAction)data.state).state.equals(transientFailure) || (!newState.equals(ConnectionState.CONNECTING) && !newState.equals(idle))) {
            data.state = stateInfo;
            mergeAction.updateState();
        }
    }

    /**
     * Defers work until the coroutine in target reports it is available, then wraps both arguments
     * in an AuthStateCallback with variant 2.
     */
    @Override
    public final void addTokenListener(final EventTarget eventTarget, final PurchaseUseCase purchaseUseCase) {
        ((FetchWishCoroutine)this.target).onAvailable(new AuthStateCallback(eventTarget, purchaseUseCase, 2));
    }

    /**
     * Payload is the AtomicReference created empty by the LazyProvider constructor; while it is
     * still empty, no token is requested and the handler is told to schedule a refresh with null.
     */
    @Override
    public final void fetchToken(final boolean b, final AuthTaskHandler authTaskHandler) {
        final AuthSource authSource = (AuthSource)((AtomicReference)this.payload).get();
        if (authSource != null) {
            final FirebaseAuth auth = (FirebaseAuth)authSource;
            // Success and failure are both reported to the same handler through
            // TokenResultCallback variants 2 and 3.
            auth.e(auth.f, b).addOnSuccessListener(new TokenResultCallback(authTaskHandler, 2)).addOnFailureListener(new TokenResultCallback(authTaskHandler, 3));
        }
        else {
            authTaskHandler.scheduleTokenRefresh(null);
        }
    }

    /**
     * The flag on the task is set first; cancel(false) stops a pending run but does not interrupt
     * one already executing.
     */
    public final void cancel2() {
        ((ManagedTask)this.target).cancelled = true;
        ((ScheduledFuture)this.payload).cancel(false);
    }

    /**
     * TaskCompletionSource.setResult throws IllegalStateException if the task was already
     * completed, so only the first of onSuccess and onFailure may run.
     */
    @Override
    public final void onSuccess(final String s) {
        ((TaskCompletionSource)this.target).setResult(s);
    }

    /**
     * Builds an annotation descriptor from its proto: the class is resolved through the module in
     * target and the not-found-class table in payload, and the arguments stay an empty map unless
     * the proto has arguments, the class is not an error type and the f_2.n check passes.
     * Arguments are then matched to constructor parameters by name, deserialized against each
     * parameter's type, and replaced by an error value when their kind does not fit.
     */
    public final kotlin.reflect.jvm.internal.impl.descriptors.annotations.d deserializeAnnotation(final AnnotationProto proto, final NameTable nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        final ClassRef classRef = Analytics.getClassRef(nameResolver, proto.getId());
        final kotlin.reflect.jvm.internal.impl.descriptors.g annotationClass = DescriptorLookup.findClass(
                (kotlin.reflect.jvm.internal.impl.descriptors.c0_2)this.target, classRef, (i0_2)this.payload);
        Map arguments = y.a;
        if (proto.getArgumentCount() != 0 && !ErrorChecks.isError(annotationClass)
                && kotlin.reflect.jvm.internal.impl.resolve.f_2.n(annotationClass, 5)) {
            final Collection constructors = annotationClass.q();
            Intrinsics.checkNotNullExpressionValue(constructors, "annotationClass.constructors");
            final kotlin.reflect.jvm.internal.impl.descriptors.f_2 constructor = (kotlin.reflect.jvm.internal.impl.descriptors.f_2)v_2.F0((Iterable)constructors);
            // With no constructor picked by v_2.F0, the empty argument map is kept.
            if (constructor != null) {
                final List parameters = ((kotlin.reflect.jvm.internal.impl.descriptors.impl.y)constructor).M();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.valueParameters");
                final Iterable iterable = (Iterable)parameters;
                // Whatever mapCapacity returns for the parameter count, the map starts with at
                // least 16 slots.
                final int capacity = DescriptorLookup.mapCapacity(kotlin.collections.r_2.W(iterable));
                int initialCapacity;
                if (capacity < 16) {
                    initialCapacity = 16;
                }
                else {
                    initialCapacity = capacity;
                }
                final LinkedHashMap parametersByName = new LinkedHashMap(initialCapacity);
                for (final Object next : iterable) {
                    // A LinkedHashMap keeps declaration order, and a repeated name keeps only the
                    // last parameter with that name.
                    parametersByName.put(((q_2)(k1)next).getName(), next);
                }
                final List argumentList = proto.getArgumentList();
                Intrinsics.checkNotNullExpressionValue(argumentList, "proto.argumentList");
                final Iterable iterable2 = (Iterable)argumentList;
                final ArrayList resolved = new ArrayList();
                for (final ArgumentProto argument : (Iterable<ArgumentProto>)iterable2) {
                    Intrinsics.checkNotNullExpressionValue(argument, "it");
                    // An argument whose name matches no constructor parameter gets no pair and is
                    // silently left out of the result.
                    final k1 parameter = (k1)parametersByName.get(Analytics.getName(nameResolver, argument.getNameId()));
                    Object pair = null;
                    if (parameter != null) {
                        final SimpleName name = Analytics.getName(nameResolver, argument.getNameId());
                        final b0_2 type = ((f1_2)parameter).getType();
                        Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
                        final ValueProto value = argument.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "proto.value");
                        final kotlin.reflect.jvm.internal.impl.resolve.constants.g deserialized = this.deserializeValue(type, value, nameResolver);
                        Object argumentValue = null;
                        // Validation compares the deserialized value against the parameter type,
                        // not against the proto kind alone, so an INT sent for a String parameter
                        // is rejected here.
                        if (this.isValidArgument(deserialized, type, value)) {
                            argumentValue = deserialized;
                        }
                        if (argumentValue == null) {
                            // For example, an INT value given for a String parameter produces
                            // "Unexpected argument value: actual type INT != expected type
                            // String"; the mismatch is kept as an error value rather than thrown.
                            final String message = "Unexpected argument value: actual type " + value.getType() + " != expected type " + type;
                            Intrinsics.checkNotNullParameter(message, "message");
                            argumentValue = new j_2(message);
                        }
                        pair = new Pair(name, argumentValue);
                    }
                    if (pair != null) {
                        resolved.add(pair);
                    }
                }
                arguments = f0_2.Q(resolved);
            }
        }
        // The descriptor takes the class's type from annotationClass.i(), whether or not any
        // arguments were resolved.
        return new kotlin.reflect.jvm.internal.impl.descriptors.annotations.d(annotationClass.i(), arguments, a1.a);
    }

    /**
     * Gson calls this to create an instance: variant 16 allocates the class held in target without
     * running any constructor, and every other variant throws JsonIOException carrying the message
     * stored in payload.
     */
    @Override
    public final Object construct() {
        final int type = this.type;
        switch (type) {
            case 16: {
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class)this.target);
                }
                catch (Exception cause) {
                    // Allocation failures are wrapped with advice on how to give Gson a way to
                    // build the type.
                    throw new RuntimeException("Unable to create instance of " + (Class)this.target + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", cause);
                }
            }
            default: {
                throw new JsonIOException((String)this.payload);
            }
        }
    }

    @Override
    public final void onFailure(final String s) {
        ((TaskCompletionSource)this.target).setException(new Exception(s));
    }

    /**
     * Variant 5 returns o2 unchanged when o is true and otherwise forwards to the observer in
     * target with a null second argument; any other variant appends (path, o) as an immutable
     * entry to the list in target and returns null.
     */
    @Override
    public final Object accept(final NodePath path, final Object o, final Object o2) {
        final int type = this.type;
        switch (type) {
            case 5: {
                if (((Boolean)o).booleanValue()) {
                    return o2;
                }
                return ((LuckyObserver)this.target).accept(path, null, o2);
            }
            default: {
                // A cast to Void succeeds only for null, so this branch expects o2 to be null.
                final Void ignored = (Void)o2;
                ((List)this.target).add(new AbstractMap.SimpleImmutableEntry(path, o));
                return null;
            }
        }
    }

    /**
     * Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release of Back counts.
     * Returns true after the listener in payload is clicked with the view in target, false when no
     * listener is set, and null for every other event or a null event.
     */
    public final Boolean onBackKeyEvent(final KeyEvent keyEvent) {
        if (keyEvent != null) {
            if (keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
                if ((View.OnClickListener)this.payload != null) {
                    ((View.OnClickListener)this.payload).onClick((ViewGroup)this.target);
                    return true;
                }
                return false;
            }
        }
        return null;
    }

    /**
     * Checks a deserialized value against the expected type by proto kind: most kinds compare the
     * value's type in the target module with the expected type, ARRAY checks each element against
     * the array's element type, and CLASS only rejects a class-descriptor classifier that fails
     * the k_2.c test.
     */
    public final boolean isValidArgument(final kotlin.reflect.jvm.internal.impl.resolve.constants.g value, final b0_2 expectedType, final ValueProto proto) {
        final ValueKind kind = proto.getType();
        if (kind != ValueKind.CLASS) {
            if (kind != ValueKind.ARRAY) {
                return Intrinsics.areEqual(value.a((kotlin.reflect.jvm.internal.impl.descriptors.c0_2)this.target), expectedType);
            }
            // The deserialized list and the proto must hold the same number of elements, otherwise
            // this throws instead of returning false.
            if (!(value instanceof kotlin.reflect.jvm.internal.impl.resolve.constants.b
                    && ((List)((kotlin.reflect.jvm.internal.impl.resolve.constants.b)value).a).size() == proto.getArrayElementList().size())) {
                throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + value).toString());
            }
            final b0_2 elementType = ((kotlin.reflect.jvm.internal.impl.descriptors.c0_2)this.target).e().g(expectedType);
            final kotlin.reflect.jvm.internal.impl.resolve.constants.g arrayValue = (kotlin.reflect.jvm.internal.impl.resolve.constants.b)value;
            final IndexRange indices = ListUtils.indices((Collection)arrayValue.a);
            // An empty array has no elements to check and counts as valid.
            if (!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
                final IndexIterator iterator = indices.iterator();
                while (iterator.hasNext) {
                    final int index = iterator.nextInt();
                    final kotlin.reflect.jvm.internal.impl.resolve.constants.g element = (kotlin.reflect.jvm.internal.impl.resolve.constants.g)((List)arrayValue.a).get(index);
                    final ValueProto elementProto = proto.getArrayElement(index);
                    Intrinsics.checkNotNullExpressionValue(elementProto, "value.getArrayElement(i)");
                    // Recurses into nested arrays and stops at the first element that does not
                    // fit.
                    if (!this.isValidArgument(element, elementType, elementProto)) {
                        return false;
                    }
                }
            }
        }
        else {
            final i_2 classifier = expectedType.v0().a();
            kotlin.reflect.jvm.internal.impl.descriptors.g classDescriptor;
            if (classifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.g) {
                classDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g)classifier;
            }
            else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                final SimpleName name = k_2.e_2;
                if (!k_2.c(classDescriptor, kotlin.reflect.jvm.internal.impl.builtins.q_2.P)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Target maps enum constants to values (see the two-map constructor); a constant with no entry
     * raises GeneralSecurityException rather than returning null.
     */
    public final Object convertEnumToValue(final Enum enum1) throws GeneralSecurityException {
        final Object value = ((Map)this.target).get(enum1);
        if (value != null) {
            return value;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: " + enum1);
    }

    /**
     * Reads the CachedValue in target and gives null instead of calling get() when nothing is
     * present.
     */
    public final EditClickHandler getCachedResult() {
        EditClickHandler result;
        if (((CachedValue)this.target).present) {
            result = ((CachedValue)this.target).get();
        }
        else {
            result = null;
        }
        return result;
    }

    /**
     * Same as getCachedResult but for the CachedValue in payload, which copyWith carries into new
     * holders.
     */
    public final EditClickHandler getCachedValue() {
        EditClickHandler result;
        if (((CachedValue)this.payload).present) {
            result = ((CachedValue)this.payload).get();
        }
        else {
            result = null;
        }
        return result;
    }

    /**
     * Payload is a HeaderList whose namesAndValues is a flat list alternating name and value.
     * Checks run in this order: empty name, name characters, null value, then value characters;
     * each name and value character must lie between 0x20 and 0x7e.
     */
    public final void addHeader(final String s, final String s2) {
        Object o = this.payload;
        final HeaderList headers = (HeaderList)o;
        if (!s.isEmpty()) {
            int i = 0;
            while (i < s.length()) {
                final char char1 = s.charAt(i);
                if (char1 > '\u001f') {
                    if (char1 < '\u007f') {
                        ++i;
                        continue;
                    }
                }
                // %#04x prints the char with a 0x prefix padded to four characters, so a tab at
                // index 1 of "A\tB" reports "Unexpected char 0x09 at 1 in header name: A\tB".
                o = String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(char1), i, s);
                throw new IllegalArgumentException((String)o);
            }
            if (s2 != null) {
                i = 0;
                while (i < s2.length()) {
                    final char char2 = s2.charAt(i);
                    Label_0163: {
                        if (char2 > '\u001f') {
                            if (char2 < '\u007f') {
                                break Label_0163;
                            }
                        }
                        o = String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(char2), i, s2);
                        throw new IllegalArgumentException((String)o);
                    }
                    ++i;
                }
                // Drop every existing name/value pair with this name before adding the new one.
                i = 0;
                while (true) {
                    o = headers.namesAndValues;
                    if (i >= ((List)o).size()) {
                        break;
                    }
                    if (s.equalsIgnoreCase((String)((List)o).get(i))) {
                        ((List)o).remove(i);
                        ((List)o).remove(i);
                        i -= 2;
                    }
                    i += 2;
                }
                ((List)o).add(s);
                ((List)o).add(s2.trim());
                return;
            }
            throw new IllegalArgumentException("value == null");
        }
        throw new IllegalArgumentException("name is empty");
    }

    /**
     * Releases in reverse order of acquireFileLock: lock in payload first, then channel in target.
     * An IOException is logged, never thrown, so callers cannot tell whether release succeeded.
     */
    public final void release2() {
        try {
            ((FileLock)this.payload).release();
            ((FileChannel)this.target).close();
        }
        catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    /**
     * The two counters are zeroed one after the other, not as one atomic step, so a reader between
     * the two sets can see one counter reset and the other not.
     */
    public final void reset() {
        ((AtomicLong)this.target).set(0L);
        ((AtomicLong)this.payload).set(0L);
    }

    /**
     * Turns a ValueProto into a constant value according to its kind; the IS_UNSIGNED flag
     * switches integral kinds to the z_2 form, and a null or unhandled kind ends in
     * IllegalStateException.
     */
    public final kotlin.reflect.jvm.internal.impl.resolve.constants.g deserializeValue(final b0_2 expectedType, final ValueProto value, final NameTable nameResolver) {
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        final Boolean isUnsigned = FlagSet.IS_UNSIGNED.get(value.getFlags());
        Intrinsics.checkNotNullExpressionValue(isUnsigned, "IS_UNSIGNED.get(value.flags)");
        final boolean booleanValue = isUnsigned;
        final ValueKind kind = value.getType();
        if (kind != null) {
            switch (kind) {
                case ARRAY: {
                    final List elements = value.getArrayElementList();
                    Intrinsics.checkNotNullExpressionValue(elements, "value.arrayElementList");
                    final Iterable iterable = (Iterable)elements;
                    // Each element is deserialized against the builtins Any type rather than the
                    // real element type; isValidArgument later checks elements against the
                    // expected element type.
                    final ArrayList list = new ArrayList(kotlin.collections.r_2.W(iterable));
                    for (final ValueProto element : (Iterable<ValueProto>)iterable) {
                        final kotlin.reflect.jvm.internal.impl.types.i0_2 anyType = ((kotlin.reflect.jvm.internal.impl.descriptors.c0_2)this.target).e().f();
                        Intrinsics.checkNotNullExpressionValue(anyType, "builtIns.anyType");
                        Intrinsics.checkNotNullExpressionValue(element, "it");
                        list.add(this.deserializeValue(anyType, element, nameResolver));
                    }
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.y(list, expectedType);
                }
                case ANNOTATION: {
                    final AnnotationProto annotation = value.getAnnotation();
                    Intrinsics.checkNotNullExpressionValue(annotation, "value.annotation");
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.a_2(this.deserializeAnnotation(annotation, nameResolver));
                }
                case ENUM: {
                    final ClassRef classRef = Analytics.getClassRef(nameResolver, value.getClassId());
                    final SimpleName entryName = Analytics.getName(nameResolver, value.getEnumValueId());
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.i_2(classRef, entryName);
                }
                case CLASS: {
                    final ClassRef classRef = Analytics.getClassRef(nameResolver, value.getClassId());
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.s_2(classRef, value.getArrayDimensionCount());
                }
                case STRING: {
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.w_2(nameResolver.getString(value.getStringId()));
                }
                case BOOLEAN: {
                    // Any nonzero integer is read as true.
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.c_2(value.getIntValue() != 0L);
                }
                case DOUBLE: {
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.c_2(value.getDoubleValue());
                }
                case FLOAT: {
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.c_2(value.getFloatValue());
                }
                case LONG: {
                    final long n = value.getIntValue();
                    if (booleanValue) {
                        return new kotlin.reflect.jvm.internal.impl.resolve.constants.z_2(n);
                    }
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.t_2(n);
                }
                case INT: {
                    // The proto stores all integers as a long, and narrower kinds keep only the
                    // low bits; for BYTE, an int value of 300 becomes (byte)300 = 44.
                    final int n2 = (int)value.getIntValue();
                    if (booleanValue) {
                        return new kotlin.reflect.jvm.internal.impl.resolve.constants.z_2(n2);
                    }
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.k_2(n2);
                }
                case SHORT: {
                    final short n3 = (short)(int)value.getIntValue();
                    if (booleanValue) {
                        return new kotlin.reflect.jvm.internal.impl.resolve.constants.z_2(n3);
                    }
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.v_2(n3);
                }
                case CHAR: {
                    // The char is taken from the low 16 bits of the stored integer and has no
                    // unsigned variant.
                    final char c = (char)(int)value.getIntValue();
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.e(c);
                }
                case BYTE: {
                    final byte n4 = (byte)(int)value.getIntValue();
                    if (booleanValue) {
                        return new kotlin.reflect.jvm.internal.impl.resolve.constants.z_2(n4);
                    }
                    return new kotlin.reflect.jvm.internal.impl.resolve.constants.d(n4);
                }
                default: {
                    break;
                }
            }
        }
        throw new IllegalStateException(("Unsupported annotation argument type: " + value.getType() + " (expected " + expectedType + ')').toString());
    }

    /**
     * Reverse of convertEnumToValue, using the value-to-enum map in payload; an unknown value
     * raises GeneralSecurityException.
     */
    public final Enum convertValueToEnum(final Object o) throws GeneralSecurityException {
        final Enum enum1 = (Enum)((Map)this.payload).get(o);
        if (enum1 != null) {
            return enum1;
        }
        throw new GeneralSecurityException("Unable to convert object enum: " + o);
    }

    public final VariantHolder copyWith(final EditSource editSource, final boolean b, final boolean b2) {
        // The new holder gets a fresh CachedValue as target and shares this holder's payload, so
        // getCachedValue on the copy reads the same object as on the original.
        return new VariantHolder(8, new CachedValue(editSource, b, b2), (CachedValue)this.payload);
    }

    /**
     * Generic constructor taking the tag first and target before payload.
     */
    public VariantHolder(final int type, final Object target, final Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Variant 29 keeps the Koin configuration in target and a ConcurrentHashMap in payload.
     */
    public VariantHolder(final KoinApplicationConfig koinApplicationConfig) {
        this.type = 29;
        Intrinsics.checkNotNullParameter(koinApplicationConfig, "_koin");
        this.target = koinApplicationConfig;
        this.payload = new ConcurrentHashMap<>();
    }

    /**
     * Same as the generic constructor but with payload first and the tag last; swapping the two
     * objects by mistake compiles silently.
     */
    public VariantHolder(final Object payload, final Object target, int n) {
        this.type = n;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Variant 27 carries the module and the not-found-class table that the annotation and value
     * methods cast target and payload to.
     */
    public VariantHolder(final kotlin.reflect.jvm.internal.impl.descriptors.c0_2 module, final i0_2 notFoundClasses) {
        this.type = 27;
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        this.target = module;
        this.payload = notFoundClasses;
    }

    /**
     * Variant 1: the first map (enum to value) becomes target and the second (value to enum)
     * payload, matching the two conversion methods.
     */
    public VariantHolder(final Map map, final Map map2) {
        this(1, map, map2);
    }

    /**
     * Variant 3 starts with an empty AtomicReference in payload and registers a ProviderHandler
     * built on this holder with the provider.
     */
    public VariantHolder(final LazyProvider provider) {
        this.type = 3;
        this.target = provider;
        this.payload = new AtomicReference<>();
        ((FetchWishCoroutine)provider).onAvailable(new ProviderHandler(this, 9));
    }

    /**
     * Variant 7 takes the context's event target and a logger named "EventRaiser".
     */
    public VariantHolder(final RuntimeContext context) {
        this.type = 7;
        this.target = context.eventTarget;
        this.payload = context.getLogger("EventRaiser");
    }

    /**
     * Variant 9 collects only campaign fields: the "_cmp" bundle inside "scionData" is searched
     * for medium, source and campaign and copied under utm_ keys. A null link, or any missing
     * level, leaves the payload as an empty Bundle.
     */
    public VariantHolder(final DynamicLinkData target) {
        this.type = 9;
        this.target = target;
        final Bundle payload = new Bundle();
        if (target != null && target.i1() != null) {
            final Bundle bundle = target.i1().getBundle("scionData");
            if (bundle != null) {
                final Bundle bundle2 = bundle.getBundle("_cmp");
                if (bundle2 != null) {
                    copyNonEmptyString("medium", "utm_medium", bundle2, payload);
                    copyNonEmptyString("source", "utm_source", bundle2, payload);
                    copyNonEmptyString("campaign", "utm_campaign", bundle2, payload);
                }
            }
        }
        this.payload = payload;
    }

    /**
     * Variant 0 requires a keyset name in payload and keeps a SharedPreferences editor in target:
     * the default preferences when target is null, otherwise the named file opened with mode 0
     * (private). The application context is used so no shorter-lived context is held.
     */
    public VariantHolder(final Context context, final String payload, final String target) {
        this.type = 0;
        if (payload != null) {
            this.payload = payload;
            final Context applicationContext = context.getApplicationContext();
            if (target == null) {
                this.target = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
            }
            else {
                this.target = applicationContext.getSharedPreferences(target, 0).edit();
            }
            return;
        }
        throw new IllegalArgumentException("keysetName cannot be null");
    }

    /**
     * Variant 15 wraps a HashMap with Collections.synchronizedMap, so single calls are
     * synchronized but iteration still needs the caller to lock the map.
     */
    public VariantHolder(final ComponentSource componentSource) {
        this.type = 15;
        this.payload = Collections.synchronizedMap(new HashMap<Object, Object>());
        this.target = componentSource;
    }

    /**
     * Tag 23 gets the two AtomicLong counters that reset clears; any other tag gets a HeaderList
     * of capacity 5 in payload and leaves target null.
     */
    public VariantHolder(final int type) {
        this.type = type;
        if (type != 23) {
            this.payload = new HeaderList(5);
        }
        else {
            this.target = new AtomicLong();
            this.payload = new AtomicLong();
        }
    }

    /**
     * Variant 19 prepares an empty Intent in target and a Bundle holding the input and output Uris
     * as extras.
     */
    public VariantHolder(final Uri uri, final Uri uri2) {
        this.type = 19;
        this.target = new Intent();
        final Bundle bundle = new Bundle();
        this.payload = bundle;
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        ((Bundle)this.payload).putParcelable("com.yalantis.ucrop.OutputUri", uri2);
    }

    public VariantHolder(final o_2 target, final kotlin.reflect.jvm.internal.impl.load.kotlin.q_2 payload) {
        this.type = 26;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The int argument is ignored and only tells this overload apart from the two-argument form.
     */
    public VariantHolder(final ManagedTask task, final ScheduledFuture future, final int ignored) {
        this(task, future);
    }

    public VariantHolder(final ManagedTask target, final ScheduledFuture payload) {
        // Variant 21 pairs a task with its future, the pair cancel2 works on; a null future is
        // rejected by checkNotNull.
        this.type = 21;
        this.target = target;
        Intrinsics.checkNotNull(payload, "future");
        this.payload = payload;
    }

    /**
     * The no-argument form is the counter variant, tag 23.
     */
    public VariantHolder() {
        this(23);
    }

    /**
     * Despite the parameter names, n becomes the buffer size and 18 the tag; the a_2 argument is
     * not stored.
     */
    public VariantHolder(final int n, final androidx.datastore.preferences.protobuf.a_2 a_2) {
        this(n, 18);
    }

    /**
     * Likewise uses n as the buffer size with tag 2 and drops the second argument.
     */
    public VariantHolder(final int n, final Object o) {
        this(n, 2);
    }

    // Allocates a byte buffer of the given size together with an encoder writing into it.
    public VariantHolder(final int size, final int type) {
        this.type = type;
        // Both branches store the same new array as payload and hand it to the encoder in target;
        // tag 18 uses the com.google.protobuf encoder starting at offset 0, and any other tag uses
        // the Tink shaded one.
        if (type != 18) {
            final byte[] payload = new byte[size];
            this.payload = payload;
            this.target = new com.google.crypto.tink.shaded.protobuf.q_2(payload, size);
        }
        else {
            final byte[] payload2 = new byte[size];
            this.payload = payload2;
            final Logger logger = com.google.protobuf.s_2.d;
            this.target = new p_2(payload2, 0, size);
        }
    }
}
