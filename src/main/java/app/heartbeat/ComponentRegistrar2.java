/*
 * Bundles several unrelated factory and adapter hooks behind one class, with the kind field
 * choosing what create builds. It packs float pairs into CallState ranges, recognises Conscrypt
 * sockets by class-name prefix and finds their OpenSSLSocketImpl class, obtains KeyAgreement
 * instances with or without a provider, and assembles a per-priority scheduler configuration. The
 * methods share no mutable state; kind is fixed at construction.
 */
package app.heartbeat;

import collection.BiometricLockHelper;
import collection.ChatMessage;
import collection.MicStateTask;
import collection.RoomCloseTask;

import app.call.DependencyHolder;

import cryptoutil.EngineFactory;

import geometry.CallState;

import java.lang.ref.ReferenceQueue;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.KeyAgreement;
import javax.net.ssl.SSLSocket;

import runnables.PendingEvent;

import sockets.ChatState;

import text.NumberParser;

import videosink.DialogActionCallback;

public final class ComponentRegistrar2 implements scheduling.AccessListItem, EngineFactory, lazy.ParsedTransaction, sockets.Message, DialogActionCallback {
    /**
     * Fixed at construction; create builds the cleanup continuation for 14 and the executor
     * wrapper for any other value, and the no-argument constructor sets it to 3.
     */
    public final int kind;

    public ComponentRegistrar2(int i) {
        this.kind = i;
    }

    public static CallState createFullRange(List list) {
        return new CallState(list, 0L, 9187343241974906880L);
    }

    /**
     * Each long packs two floats as raw bits, the first in the high 32 bits and the second in the
     * low 32; since 0.0f has raw bits 0, the first value is 0 and the second holds only the
     * positive-infinity bits in its low half.
     */
    public static CallState createZeroRange(List list) {
        long l = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long l1 = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new CallState(list, l, l1);
    }

    @Override
    public final boolean isConscrypt(SSLSocket sSLSocket) {
        return NumberParser.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final ChatState getSocketAdapter(SSLSocket sSLSocket) throws NoSuchMethodException {
        // Walks up from the socket's own class until a class whose simple name is
        // OpenSSLSocketImpl is found; reaching the top of the hierarchy without a match raises
        // AssertionError naming the socket's type.
        Class cls = sSLSocket.getClass();
        Class<?> cls2 = cls;
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError(BiometricLockHelper.formatMessage(cls, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new sockets.FfiConverterHelper(cls2);
    }

    @Override
    public final Object createKeyAgreement(String str, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider the JCA lookup picks the highest-priority installed provider that
        // supplies the algorithm.
        if (provider == null) {
            return KeyAgreement.getInstance(str);
        }
        return KeyAgreement.getInstance(str, provider);
    }

    // Builds the scheduler configuration with one entry per priority.
    @Override
    public final Object get() {
        media.subtitle.SubtitleSupport subtitleSupport = new media.subtitle.SubtitleSupport((byte) 0, 10);
        HashMap hashMap = new HashMap();
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerconfig.ParsedTransaction defaultConfig = new schedulerconfig.ParsedTransaction(30000L, 86400000L, emptySet);
        hashMap.put(priorities.AuthOutcome.DEFAULT, defaultConfig);
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerconfig.ParsedTransaction highestConfig = new schedulerconfig.ParsedTransaction(1000L, 86400000L, emptySet);
        hashMap.put(priorities.AuthOutcome.HIGHEST, highestConfig);
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW alone carries a flag, DEVICE_IDLE, in an unmodifiable set, while DEFAULT and
        // HIGHEST share the empty set.
        schedulerconfig.AuthOutcome[] idleFlags = {schedulerconfig.AuthOutcome.DEVICE_IDLE};
        Set idleFlagSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerconfig.ParsedTransaction veryLowConfig = new schedulerconfig.ParsedTransaction(86400000L, 86400000L, idleFlagSet);
        hashMap.put(priorities.AuthOutcome.VERY_LOW, veryLowConfig);
        // Every priority constant needs a map entry: with only DEFAULT, HIGHEST and VERY_LOW
        // configured here, adding a constant without an entry makes this throw.
        if (hashMap.keySet().size() < priorities.AuthOutcome.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new schedulerconfig.AccessListItem(subtitleSupport, hashMap);
    }

    @Override
    public final Object create(DependencyHolder dependencyHolder) {
        switch (this.kind) {
            case 14:
                cleanup.AuthenticateContinuation authenticateContinuation2 = new cleanup.AuthenticateContinuation();
                tracking.AuthenticateContinuation authenticateContinuation3 = new tracking.AuthenticateContinuation(3);
                ReferenceQueue referenceQueue = authenticateContinuation2.queue;
                Set set = authenticateContinuation2.references;
                // The continuation's own tracked reference is kept in its references set, so the
                // reference object stays reachable until the queue delivers it.
                set.add(new cleanup.TrackedReference(authenticateContinuation2, referenceQueue, set, authenticateContinuation3));
                Thread thread = new Thread(new PendingEvent(7, referenceQueue, set), "MlKitCleaner");
                // As a daemon, this background thread, which receives the same queue and set, does
                // not keep the JVM running.
                thread.setDaemon(true);
                thread.start();
                return authenticateContinuation2;
            default:
                return new executors.AuthOutcome((cleanup.CoreComponent) dependencyHolder.get(cleanup.CoreComponent.class));
        }
    }

    public ComponentRegistrar2() {
        this.kind = 3;
        new ChatMessage(16);
        long[] values = RoomCloseTask.defaultValues;
        new MicStateTask();
    }
}
