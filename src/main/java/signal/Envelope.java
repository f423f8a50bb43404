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

public final class Envelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHAT_MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<Envelope> PARSER = null;
    public static final int RPC_ACK_FIELD_NUMBER = 5;
    public static final int RPC_REQUEST_FIELD_NUMBER = 4;
    public static final int RPC_RESPONSE_FIELD_NUMBER = 6;
    public static final int STREAM_CHUNK_FIELD_NUMBER = 8;
    public static final int STREAM_HEADER_FIELD_NUMBER = 7;
    public static final int STREAM_TRAILER_FIELD_NUMBER = 9;
    public static final int USER_FIELD_NUMBER = 1;
    private static final Envelope DEFAULT_INSTANCE = new Envelope();
    private Object value_;
    private int valueCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    private Envelope() {
    }

    private void clearChatMessage() {
        if (this.valueCase_ == 3) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearRpcAck() {
        if (this.valueCase_ == 5) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearRpcRequest() {
        if (this.valueCase_ == 4) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearRpcResponse() {
        if (this.valueCase_ == 6) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearStreamChunk() {
        if (this.valueCase_ == 8) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearStreamHeader() {
        if (this.valueCase_ == 7) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearStreamTrailer() {
        if (this.valueCase_ == 9) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearUser() {
        if (this.valueCase_ == 1) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearValue() {
        this.valueCase_ = 0;
        this.value_ = null;
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeChatMessage(ChatMessage value) {
        value.getClass();
        if (this.valueCase_ != 3 || this.value_ == ChatMessage.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = ChatMessage.newBuilder((ChatMessage) this.value_).mergeFrom(value).buildPartial();
        }
        this.valueCase_ = 3;
    }

    private void mergeRpcAck(RpcAck value) {
        value.getClass();
        if (this.valueCase_ != 5 || this.value_ == RpcAck.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = RpcAck.newBuilder((RpcAck) this.value_).mergeFrom(value).buildPartial();
        }
        this.valueCase_ = 5;
    }

    private void mergeRpcRequest(RpcRequest value) {
        value.getClass();
        if (this.valueCase_ != 4 || this.value_ == RpcRequest.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = RpcRequest.newBuilder((RpcRequest) this.value_).mergeFrom(value).buildPartial();
        }
        this.valueCase_ = 4;
    }

    private void mergeRpcResponse(RpcResponse value) {
        value.getClass();
        if (this.valueCase_ != 6 || this.value_ == RpcResponse.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = RpcResponse.newBuilder((RpcResponse) this.value_).mergeFrom(value).buildPartial();
        }
        this.valueCase_ = 6;
    }

    private void mergeStreamChunk(StreamChunk value) {
        value.getClass();
        if (this.valueCase_ != 8 || this.value_ == StreamChunk.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = StreamChunk.newBuilder((StreamChunk) this.value_).mergeFrom(value).buildPartial();
        }
        this.valueCase_ = 8;
    }

    private void mergeStreamHeader(StreamHeader value) {
        value.getClass();
        if (this.valueCase_ != 7 || this.value_ == StreamHeader.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = StreamHeader.newBuilder((StreamHeader) this.value_).mergeFrom(value).buildPartial();
        }
        this.valueCase_ = 7;
    }

    private void mergeStreamTrailer(StreamTrailer value) {
        value.getClass();
        if (this.valueCase_ != 9 || this.value_ == StreamTrailer.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = StreamTrailer.newBuilder((StreamTrailer) this.value_).mergeFrom(value).buildPartial();
        }
        this.valueCase_ = 9;
    }

    private void mergeUser(User value) {
        value.getClass();
        if (this.valueCase_ != 1 || this.value_ == User.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = User.newBuilder((User) this.value_).mergeFrom(value).buildPartial();
        }
        this.valueCase_ = 1;
    }

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Envelope parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Envelope parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Envelope> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChatMessage(ChatMessage value) {
        value.getClass();
        this.value_ = value;
        this.valueCase_ = 3;
    }

    private void setRpcAck(RpcAck value) {
        value.getClass();
        this.value_ = value;
        this.valueCase_ = 5;
    }

    private void setRpcRequest(RpcRequest value) {
        value.getClass();
        this.value_ = value;
        this.valueCase_ = 4;
    }

    private void setRpcResponse(RpcResponse value) {
        value.getClass();
        this.value_ = value;
        this.valueCase_ = 6;
    }

    private void setStreamChunk(StreamChunk value) {
        value.getClass();
        this.value_ = value;
        this.valueCase_ = 8;
    }

    private void setStreamHeader(StreamHeader value) {
        value.getClass();
        this.value_ = value;
        this.valueCase_ = 7;
    }

    private void setStreamTrailer(StreamTrailer value) {
        value.getClass();
        this.value_ = value;
        this.valueCase_ = 9;
    }

    private void setUser(User value) {
        value.getClass();
        this.value_ = value;
        this.valueCase_ = 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case NEW_BUILDER:
                return new EnvelopeBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\u0001\0\u0001\t\b\0\0\0\u0001<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0", new Object[]{"value_", "valueCase_", User.class, ChatMessage.class, RpcRequest.class, RpcAck.class, RpcResponse.class, StreamHeader.class, StreamChunk.class, StreamTrailer.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Envelope> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ChatMessage getChatMessage() {
        if (this.valueCase_ == 3) {
            return (ChatMessage) this.value_;
        }
        return ChatMessage.getDefaultInstance();
    }

    public RpcAck getRpcAck() {
        if (this.valueCase_ == 5) {
            return (RpcAck) this.value_;
        }
        return RpcAck.getDefaultInstance();
    }

    public RpcRequest getRpcRequest() {
        if (this.valueCase_ == 4) {
            return (RpcRequest) this.value_;
        }
        return RpcRequest.getDefaultInstance();
    }

    public RpcResponse getRpcResponse() {
        if (this.valueCase_ == 6) {
            return (RpcResponse) this.value_;
        }
        return RpcResponse.getDefaultInstance();
    }

    public StreamChunk getStreamChunk() {
        if (this.valueCase_ == 8) {
            return (StreamChunk) this.value_;
        }
        return StreamChunk.getDefaultInstance();
    }

    public StreamHeader getStreamHeader() {
        if (this.valueCase_ == 7) {
            return (StreamHeader) this.value_;
        }
        return StreamHeader.getDefaultInstance();
    }

    public StreamTrailer getStreamTrailer() {
        if (this.valueCase_ == 9) {
            return (StreamTrailer) this.value_;
        }
        return StreamTrailer.getDefaultInstance();
    }

    public User getUser() {
        if (this.valueCase_ == 1) {
            return (User) this.value_;
        }
        return User.getDefaultInstance();
    }

    public ValueCase getValueCase() {
        switch (this.valueCase_) {
            case 0:
                return ValueCase.VALUE_NOT_SET;
            case 1:
                return ValueCase.USER;
            case 2:
            default:
                return null;
            case 3:
                return ValueCase.CHAT_MESSAGE;
            case 4:
                return ValueCase.RPC_REQUEST;
            case 5:
                return ValueCase.RPC_ACK;
            case 6:
                return ValueCase.RPC_RESPONSE;
            case 7:
                return ValueCase.STREAM_HEADER;
            case 8:
                return ValueCase.STREAM_CHUNK;
            case 9:
                return ValueCase.STREAM_TRAILER;
        }
    }

    public boolean hasChatMessage() {
        return this.valueCase_ == 3;
    }

    public boolean hasRpcAck() {
        return this.valueCase_ == 5;
    }

    public boolean hasRpcRequest() {
        return this.valueCase_ == 4;
    }

    public boolean hasRpcResponse() {
        return this.valueCase_ == 6;
    }

    public boolean hasStreamChunk() {
        return this.valueCase_ == 8;
    }

    public boolean hasStreamHeader() {
        return this.valueCase_ == 7;
    }

    public boolean hasStreamTrailer() {
        return this.valueCase_ == 9;
    }

    public boolean hasUser() {
        return this.valueCase_ == 1;
    }

    public static EnvelopeBuilder newBuilder(Envelope prototype) {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Envelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Envelope parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Envelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Envelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Envelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Envelope parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Envelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Envelope parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Envelope parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Envelope) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
