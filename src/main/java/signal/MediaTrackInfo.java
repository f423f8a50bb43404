package signal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MediaTrackInfo extends GeneratedMessageLite<MediaTrackInfo, MediaTrackInfoBuilder>  implements MediaTrackInfoOrBuilder{
    private MediaTrackInfo() {
    }

    /**
     * <code>string mime_type = 1;</code>
     */
    public static final int MIME_TYPE_FIELD_NUMBER = 1;
    private String mimeType_ = "";
    /**
     * <code>string mime_type = 1;</code>
     * @return The mimeType.
     */
    @Override
    public String getMimeType() {
        return mimeType_;
    }
    /**
     * <code>string mime_type = 1;</code>
     * @return The bytes for mimeType.
     */
    @Override
    public ByteString
    getMimeTypeBytes() {
        return ByteString.copyFromUtf8(mimeType_);
    }
    /**
     * <code>string mime_type = 1;</code>
     * @param value The mimeType to set.
     */
    private void setMimeType(
            String value) {
        value.getClass();
        mimeType_ = value;
    }
    /**
     * <code>string mime_type = 1;</code>
     */
    private void clearMimeType() {
        mimeType_ = getDefaultInstance().getMimeType();
    }
    /**
     * <code>string mime_type = 1;</code>
     * @param value The bytes for mimeType to set.
     */
    private void setMimeTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        mimeType_ = value.toStringUtf8();
    }

    /**
     * <code>string mid = 2;</code>
     */
    public static final int MID_FIELD_NUMBER = 2;
    private String mid_ = "";
    /**
     * <code>string mid = 2;</code>
     * @return The mid.
     */
    @Override
    public String getMid() {
        return mid_;
    }
    /**
     * <code>string mid = 2;</code>
     * @return The bytes for mid.
     */
    @Override
    public ByteString
    getMidBytes() {
        return ByteString.copyFromUtf8(mid_);
    }
    /**
     * <code>string mid = 2;</code>
     * @param value The mid to set.
     */
    private void setMid(
            String value) {
        value.getClass();
        mid_ = value;
    }
    /**
     * <code>string mid = 2;</code>
     */
    private void clearMid() {
        mid_ = getDefaultInstance().getMid();
    }
    /**
     * <code>string mid = 2;</code>
     * @param value The bytes for mid to set.
     */
    private void setMidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        mid_ = value.toStringUtf8();
    }

    /**
     * <code>string cid = 3;</code>
     */
    public static final int CID_FIELD_NUMBER = 3;
    private String cid_ = "";
    /**
     * <code>string cid = 3;</code>
     * @return The cid.
     */
    @Override
    public String getCid() {
        return cid_;
    }
    /**
     * <code>string cid = 3;</code>
     * @return The bytes for cid.
     */
    @Override
    public ByteString
    getCidBytes() {
        return ByteString.copyFromUtf8(cid_);
    }
    /**
     * <code>string cid = 3;</code>
     * @param value The cid to set.
     */
    private void setCid(
            String value) {
        value.getClass();
        cid_ = value;
    }
    /**
     * <code>string cid = 3;</code>
     */
    private void clearCid() {
        cid_ = getDefaultInstance().getCid();
    }
    /**
     * <code>string cid = 3;</code>
     * @param value The bytes for cid to set.
     */
    private void setCidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cid_ = value.toStringUtf8();
    }

    public static final int LAYERS_FIELD_NUMBER = 4;
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    private Internal.ProtobufList<Layer> layers_
            = emptyProtobufList();
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    @Override
    public List<Layer> getLayersList() {
        return layers_;
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    @Override
    public List<? extends LayerOrBuilder>
    getLayersOrBuilderList() {
        return layers_;
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    @Override
    public int getLayersCount() {
        return layers_.size();
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    @Override
    public Layer getLayers(int index) {
        return layers_.get(index);
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    @Override
    public LayerOrBuilder getLayersOrBuilder(
            int index) {
        return layers_.get(index);
    }
    private void ensureLayersIsMutable() {
        Internal.ProtobufList<Layer> tmp = layers_;
        if (!tmp.isModifiable()) {
            layers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    private void setLayers(
            int index, Layer value) {
        value.getClass();
        ensureLayersIsMutable();
        layers_.set(index, value);
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    private void addLayers(Layer value) {
        value.getClass();
        ensureLayersIsMutable();
        layers_.add(value);
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    private void addLayers(
            int index, Layer value) {
        value.getClass();
        ensureLayersIsMutable();
        layers_.add(index, value);
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    private void addAllLayers(
            Iterable<? extends Layer> values) {
        ensureLayersIsMutable();
        AbstractMessageLite.addAll(
                values, layers_);
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    private void clearLayers() {
        layers_ = emptyProtobufList();
    }
    /**
     * <code>repeated Layer layers = 4;</code>
     */
    private void removeLayers(int index) {
        ensureLayersIsMutable();
        layers_.remove(index);
    }

    /**
     * <code>VideoLayerMode video_layer_mode = 5;</code>
     */
    public static final int VIDEO_LAYER_MODE_FIELD_NUMBER = 5;
    private int videoLayerMode_;
    /**
     * <code>VideoLayerMode video_layer_mode = 5;</code>
     * @return The enum numeric value on the wire for videoLayerMode.
     */
    @Override
    public int getVideoLayerModeValue() {
        return videoLayerMode_;
    }
    /**
     * <code>VideoLayerMode video_layer_mode = 5;</code>
     * @return The videoLayerMode.
     */
    @Override
    public VideoLayerMode getVideoLayerMode() {
        VideoLayerMode result = VideoLayerMode.forNumber(videoLayerMode_);
        return result == null ? VideoLayerMode.UNRECOGNIZED : result;
    }
    /**
     * <code>VideoLayerMode video_layer_mode = 5;</code>
     * @param value The enum numeric value on the wire for videoLayerMode to set.
     */
    private void setVideoLayerModeValue(int value) {
        videoLayerMode_ = value;
    }
    /**
     * <code>VideoLayerMode video_layer_mode = 5;</code>
     * @param value The videoLayerMode to set.
     */
    private void setVideoLayerMode(VideoLayerMode value) {
        videoLayerMode_ = value.getNumber();
    }
    /**
     * <code>VideoLayerMode video_layer_mode = 5;</code>
     */
    private void clearVideoLayerMode() {
        videoLayerMode_ = 0;
    }

    /**
     * <code>string sdp_cid = 6;</code>
     */
    public static final int SDP_CID_FIELD_NUMBER = 6;
    private String sdpCid_ = "";
    /**
     * <code>string sdp_cid = 6;</code>
     * @return The sdpCid.
     */
    @Override
    public String getSdpCid() {
        return sdpCid_;
    }
    /**
     * <code>string sdp_cid = 6;</code>
     * @return The bytes for sdpCid.
     */
    @Override
    public ByteString
    getSdpCidBytes() {
        return ByteString.copyFromUtf8(sdpCid_);
    }
    /**
     * <code>string sdp_cid = 6;</code>
     * @param value The sdpCid to set.
     */
    private void setSdpCid(
            String value) {
        value.getClass();
        sdpCid_ = value;
    }
    /**
     * <code>string sdp_cid = 6;</code>
     */
    private void clearSdpCid() {
        sdpCid_ = getDefaultInstance().getSdpCid();
    }
    /**
     * <code>string sdp_cid = 6;</code>
     * @param value The bytes for sdpCid to set.
     */
    private void setSdpCidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sdpCid_ = value.toStringUtf8();
    }

    public static MediaTrackInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaTrackInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaTrackInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaTrackInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaTrackInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaTrackInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaTrackInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaTrackInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaTrackInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaTrackInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaTrackInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaTrackInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MediaTrackInfoBuilder newBuilder() {
        return (MediaTrackInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MediaTrackInfoBuilder newBuilder(MediaTrackInfo prototype) {
        return (MediaTrackInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MediaTrackInfo();
            }
            case NEW_BUILDER: {
                return new MediaTrackInfoBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "mimeType_",
                        "mid_",
                        "cid_",
                        "layers_",
                        Layer.class,
                        "videoLayerMode_",
                        "sdpCid_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002"
                                + "\u0208\u0003\u0208\u0004\u001b\u0005\f\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MediaTrackInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaTrackInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<MediaTrackInfo>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final MediaTrackInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MediaTrackInfo();
        GeneratedMessageLite.registerDefaultInstance(
                MediaTrackInfo.class, DEFAULT_INSTANCE);
    }

    public static MediaTrackInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MediaTrackInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<MediaTrackInfo> PARSER;
}
