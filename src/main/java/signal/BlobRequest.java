package signal;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BlobRequest extends GeneratedMessageLite<BlobRequest, BlobRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BLOB_FIELD_NUMBER = 2;
    private static final BlobRequest DEFAULT_INSTANCE;
    private static volatile Parser<BlobRequest> PARSER;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private CallActionTask blob_;
    private int requestId_;

    private BlobRequest() {
    }

    public static BlobRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object newMessageInfo;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BlobRequest();
            case NEW_BUILDER:
                return new BlobRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t", new Object[]{"requestId_", "blob_"});
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BlobRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                newMessageInfo = null;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return newMessageInfo;
    }

    static {
        DEFAULT_INSTANCE = new BlobRequest();
        GeneratedMessageLite.registerDefaultInstance(BlobRequest.class, DEFAULT_INSTANCE);
    }

    public final int getRequestId() {
        return this.requestId_;
    }

    private void clearRequestId() {
        this.requestId_ = 0;
    }

    private void setRequestId(int value) {
        this.requestId_ = value;
    }

    public final boolean hasBlob() {
        if (this.blob_ == null) {
            return false;
        }
        return true;
    }

    public final CallActionTask getBlob() {
        if (this.blob_ == null) {
            return CallActionTask.getDefaultInstance();
        }
        return this.blob_;
    }

    private void setBlob(CallActionTask value) {
        if (value != null) {
            this.blob_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearBlob() {
        this.blob_ = null;
    }

    private void mergeBlob(CallActionTask value) {
        if (value != null) {
            if (this.blob_ == null || this.blob_ == CallActionTask.getDefaultInstance()) {
                this.blob_ = value;
            } else {
                this.blob_ = (CallActionTask) ((ErrorLifter) CallActionTask.newBuilder(this.blob_).mergeFrom(value)).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    public static BlobRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BlobRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BlobRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BlobRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BlobRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BlobRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BlobRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BlobRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BlobRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BlobRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BlobRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BlobRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BlobRequestBuilder newBuilder() {
        return (BlobRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BlobRequestBuilder newBuilder(BlobRequest prototype) {
        return (BlobRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<BlobRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
