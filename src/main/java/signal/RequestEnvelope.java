package signal;

public final class RequestEnvelope extends
    com.google.protobuf.GeneratedMessageLite<
        RequestEnvelope, RequestEnvelopeBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private RequestEnvelope() {
    message_ = "";
  }
  // Holds whichever request variant is set; requestCase_ is its field number, or 0 when none is set.
  private int requestCase_ = 0;
  private java.lang.Object request_;

  // Static entry points to the private mutators below.
  public static void accessClearRequest(RequestEnvelope message) {
    message.clearRequest();
  }

  public static void accessSetRequestId(RequestEnvelope message, int value) {
    message.setRequestId(value);
  }

  public static void accessClearRequestId(RequestEnvelope message) {
    message.clearRequestId();
  }

  public static void accessSetReasonValue(RequestEnvelope message, int value) {
    message.setReasonValue(value);
  }

  public static void accessSetReason(RequestEnvelope message, StatusCode value) {
    message.setReason(value);
  }

  public static void accessClearReason(RequestEnvelope message) {
    message.clearReason();
  }

  public static void accessSetMessage(RequestEnvelope message, java.lang.String value) {
    message.setMessage(value);
  }

  public static void accessClearMessage(RequestEnvelope message) {
    message.clearMessage();
  }

  public static void accessSetMessageBytes(RequestEnvelope message, com.google.protobuf.ByteString value) {
    message.setMessageBytes(value);
  }

  public static void accessSetTrickle(RequestEnvelope message, TrickleRequest value) {
    message.setTrickle(value);
  }

  public static void accessMergeTrickle(RequestEnvelope message, TrickleRequest value) {
    message.mergeTrickle(value);
  }

  public static void accessClearTrickle(RequestEnvelope message) {
    message.clearTrickle();
  }

  public static void accessSetAddTrack(RequestEnvelope message, AddTrackRequest value) {
    message.setAddTrack(value);
  }

  public static void accessMergeAddTrack(RequestEnvelope message, AddTrackRequest value) {
    message.mergeAddTrack(value);
  }

  public static void accessClearAddTrack(RequestEnvelope message) {
    message.clearAddTrack();
  }

  public static void accessSetMute(RequestEnvelope message, MuteRequest value) {
    message.setMute(value);
  }

  public static void accessMergeMute(RequestEnvelope message, MuteRequest value) {
    message.mergeMute(value);
  }

  public static void accessClearMute(RequestEnvelope message) {
    message.clearMute();
  }

  public static void accessSetUpdateMetadata(RequestEnvelope message, UpdateMetadataRequest value) {
    message.setUpdateMetadata(value);
  }

  public static void accessMergeUpdateMetadata(RequestEnvelope message, UpdateMetadataRequest value) {
    message.mergeUpdateMetadata(value);
  }

  public static void accessClearUpdateMetadata(RequestEnvelope message) {
    message.clearUpdateMetadata();
  }

  public static void accessSetUpdateAudioTrack(RequestEnvelope message, UpdateAudioTrackRequest value) {
    message.setUpdateAudioTrack(value);
  }

  public static void accessMergeUpdateAudioTrack(RequestEnvelope message, UpdateAudioTrackRequest value) {
    message.mergeUpdateAudioTrack(value);
  }

  public static void accessClearUpdateAudioTrack(RequestEnvelope message) {
    message.clearUpdateAudioTrack();
  }

  public static void accessSetUpdateVideoTrack(RequestEnvelope message, UpdateVideoTrackRequest value) {
    message.setUpdateVideoTrack(value);
  }

  public static void accessMergeUpdateVideoTrack(RequestEnvelope message, UpdateVideoTrackRequest value) {
    message.mergeUpdateVideoTrack(value);
  }

  public static void accessClearUpdateVideoTrack(RequestEnvelope message) {
    message.clearUpdateVideoTrack();
  }

  public static void accessSetPublishDataTrack(RequestEnvelope message, TrackDescriptor value) {
    message.setPublishDataTrack(value);
  }

  public static void accessMergePublishDataTrack(RequestEnvelope message, TrackDescriptor value) {
    message.mergePublishDataTrack(value);
  }

  public static void accessClearPublishDataTrack(RequestEnvelope message) {
    message.clearPublishDataTrack();
  }

  public static void accessSetUnpublishDataTrack(RequestEnvelope message, DataTrackHandle value) {
    message.setUnpublishDataTrack(value);
  }

  public static void accessMergeUnpublishDataTrack(RequestEnvelope message, DataTrackHandle value) {
    message.mergeUnpublishDataTrack(value);
  }

  public static void accessClearUnpublishDataTrack(RequestEnvelope message) {
    message.clearUnpublishDataTrack();
  }

  public RequestCase
  getRequestCase() {
    switch (requestCase_) {
      case 0: return RequestCase.REQUEST_NOT_SET;
      case 4: return RequestCase.TRICKLE;
      case 5: return RequestCase.ADD_TRACK;
      case 6: return RequestCase.MUTE;
      case 7: return RequestCase.UPDATE_METADATA;
      case 8: return RequestCase.UPDATE_AUDIO_TRACK;
      case 9: return RequestCase.UPDATE_VIDEO_TRACK;
      case 10: return RequestCase.PUBLISH_DATA_TRACK;
      case 11: return RequestCase.UNPUBLISH_DATA_TRACK;
      default: return null;
    }
  }

  private void clearRequest() {
    requestCase_ = 0;
    request_ = null;
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 1;
  private int requestId_;
  public int getRequestId() {
    return requestId_;
  }
  private void setRequestId(int value) {
    requestId_ = value;
  }
  private void clearRequestId() {
    requestId_ = 0;
  }

  public static final int REASON_FIELD_NUMBER = 2;
  private int reason_;
  @SuppressWarnings("deprecation")
  public int getReasonValue() {
    return reason_;
  }
  @SuppressWarnings("deprecation")
  public StatusCode getReason() {
    StatusCode result;
    switch (reason_) {
      case 0: result = StatusCode.OK; break;
      case 1: result = StatusCode.NOT_FOUND; break;
      case 2: result = StatusCode.NOT_ALLOWED; break;
      case 3: result = StatusCode.LIMIT_EXCEEDED; break;
      case 4: result = StatusCode.QUEUED; break;
      case 5: result = StatusCode.UNSUPPORTED_TYPE; break;
      case 6: result = StatusCode.UNCLASSIFIED_ERROR; break;
      case 7: result = StatusCode.INVALID_HANDLE; break;
      case 8: result = StatusCode.INVALID_NAME; break;
      case 9: result = StatusCode.DUPLICATE_HANDLE; break;
      case 10: result = StatusCode.DUPLICATE_NAME; break;
      case 11: result = StatusCode.INVALID_REQUEST; break;
      default: result = null; break;
    }
    return result == null ? StatusCode.UNRECOGNIZED : result;
  }
  private void setReasonValue(int value) {
      reason_ = value;
  }
  private void setReason(StatusCode value) {
    reason_ = value.getNumber();
  }
  @SuppressWarnings("unused")
private void clearReason() {
    reason_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 3;
  private java.lang.String message_;
  public java.lang.String getMessage() {
    return message_;
  }
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  private void setMessage(
      java.lang.String value) {
    value.getClass();
  
    message_ = value;
  }
  @SuppressWarnings("unused")
private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
    
  }

  public static final int TRICKLE_FIELD_NUMBER = 4;
  public boolean hasTrickle() {
    return requestCase_ == 4;
  }
  public TrickleRequest getTrickle() {
    if (requestCase_ == 4) {
       return (TrickleRequest) request_;
    }
    return TrickleRequest.getDefaultInstance();
  }
  private void setTrickle(TrickleRequest value) {
    value.getClass();
  request_ = value;
    requestCase_ = 4;
  }
  @SuppressWarnings("unused")
private void mergeTrickle(TrickleRequest value) {
    value.getClass();
  if (requestCase_ == 4 &&
        request_ != TrickleRequest.getDefaultInstance()) {
      request_ = TrickleRequest.newBuilder((TrickleRequest) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 4;
  }
  @SuppressWarnings("unused")
private void clearTrickle() {
    if (requestCase_ == 4) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int ADD_TRACK_FIELD_NUMBER = 5;
  public boolean hasAddTrack() {
    return requestCase_ == 5;
  }
  public AddTrackRequest getAddTrack() {
    if (requestCase_ == 5) {
       return (AddTrackRequest) request_;
    }
    return AddTrackRequest.getDefaultInstance();
  }
  private void setAddTrack(AddTrackRequest value) {
    value.getClass();
  request_ = value;
    requestCase_ = 5;
  }
  @SuppressWarnings("unused")
private void mergeAddTrack(AddTrackRequest value) {
    value.getClass();
  if (requestCase_ == 5 &&
        request_ != AddTrackRequest.getDefaultInstance()) {
      request_ = AddTrackRequest.newBuilder((AddTrackRequest) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 5;
  }
  @SuppressWarnings("unused")
private void clearAddTrack() {
    if (requestCase_ == 5) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int MUTE_FIELD_NUMBER = 6;
  public boolean hasMute() {
    return requestCase_ == 6;
  }
  public MuteRequest getMute() {
    if (requestCase_ == 6) {
       return (MuteRequest) request_;
    }
    return MuteRequest.getDefaultInstance();
  }
  private void setMute(MuteRequest value) {
    value.getClass();
  request_ = value;
    requestCase_ = 6;
  }
  @SuppressWarnings("unused")
private void mergeMute(MuteRequest value) {
    value.getClass();
  if (requestCase_ == 6 &&
        request_ != MuteRequest.getDefaultInstance()) {
      request_ = MuteRequest.newBuilder((MuteRequest) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 6;
  }
  @SuppressWarnings("unused")
private void clearMute() {
    if (requestCase_ == 6) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int UPDATE_METADATA_FIELD_NUMBER = 7;
  public boolean hasUpdateMetadata() {
    return requestCase_ == 7;
  }
  public UpdateMetadataRequest getUpdateMetadata() {
    if (requestCase_ == 7) {
       return (UpdateMetadataRequest) request_;
    }
    return UpdateMetadataRequest.getDefaultInstance();
  }
  private void setUpdateMetadata(UpdateMetadataRequest value) {
    value.getClass();
  request_ = value;
    requestCase_ = 7;
  }
  @SuppressWarnings("unused")
private void mergeUpdateMetadata(UpdateMetadataRequest value) {
    value.getClass();
  if (requestCase_ == 7 &&
        request_ != UpdateMetadataRequest.getDefaultInstance()) {
      request_ = UpdateMetadataRequest.newBuilder((UpdateMetadataRequest) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 7;
  }
  @SuppressWarnings("unused")
private void clearUpdateMetadata() {
    if (requestCase_ == 7) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int UPDATE_AUDIO_TRACK_FIELD_NUMBER = 8;
  public boolean hasUpdateAudioTrack() {
    return requestCase_ == 8;
  }
  public UpdateAudioTrackRequest getUpdateAudioTrack() {
    if (requestCase_ == 8) {
       return (UpdateAudioTrackRequest) request_;
    }
    return UpdateAudioTrackRequest.getDefaultInstance();
  }
  private void setUpdateAudioTrack(UpdateAudioTrackRequest value) {
    value.getClass();
  request_ = value;
    requestCase_ = 8;
  }
  @SuppressWarnings("unused")
private void mergeUpdateAudioTrack(UpdateAudioTrackRequest value) {
    value.getClass();
  if (requestCase_ == 8 &&
        request_ != UpdateAudioTrackRequest.getDefaultInstance()) {
      request_ = UpdateAudioTrackRequest.newBuilder((UpdateAudioTrackRequest) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 8;
  }
  @SuppressWarnings("unused")
private void clearUpdateAudioTrack() {
    if (requestCase_ == 8) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int UPDATE_VIDEO_TRACK_FIELD_NUMBER = 9;
  public boolean hasUpdateVideoTrack() {
    return requestCase_ == 9;
  }
  public UpdateVideoTrackRequest getUpdateVideoTrack() {
    if (requestCase_ == 9) {
       return (UpdateVideoTrackRequest) request_;
    }
    return UpdateVideoTrackRequest.getDefaultInstance();
  }
  private void setUpdateVideoTrack(UpdateVideoTrackRequest value) {
    value.getClass();
  request_ = value;
    requestCase_ = 9;
  }
  @SuppressWarnings("unused")
private void mergeUpdateVideoTrack(UpdateVideoTrackRequest value) {
    value.getClass();
  if (requestCase_ == 9 &&
        request_ != UpdateVideoTrackRequest.getDefaultInstance()) {
      request_ = UpdateVideoTrackRequest.newBuilder((UpdateVideoTrackRequest) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 9;
  }
  @SuppressWarnings("unused")
private void clearUpdateVideoTrack() {
    if (requestCase_ == 9) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int PUBLISH_DATA_TRACK_FIELD_NUMBER = 10;
  public boolean hasPublishDataTrack() {
    return requestCase_ == 10;
  }
  public TrackDescriptor getPublishDataTrack() {
    if (requestCase_ == 10) {
       return (TrackDescriptor) request_;
    }
    return TrackDescriptor.getDefaultInstance();
  }
  private void setPublishDataTrack(TrackDescriptor value) {
    value.getClass();
  request_ = value;
    requestCase_ = 10;
  }
  @SuppressWarnings("unused")
private void mergePublishDataTrack(TrackDescriptor value) {
    value.getClass();
  if (requestCase_ == 10 &&
        request_ != TrackDescriptor.getDefaultInstance()) {
      request_ = TrackDescriptor.newBuilder((TrackDescriptor) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 10;
  }
  @SuppressWarnings("unused")
private void clearPublishDataTrack() {
    if (requestCase_ == 10) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int UNPUBLISH_DATA_TRACK_FIELD_NUMBER = 11;
  public boolean hasUnpublishDataTrack() {
    return requestCase_ == 11;
  }
  public DataTrackHandle getUnpublishDataTrack() {
    if (requestCase_ == 11) {
       return (DataTrackHandle) request_;
    }
    return DataTrackHandle.getDefaultInstance();
  }
  private void setUnpublishDataTrack(DataTrackHandle value) {
    value.getClass();
  request_ = value;
    requestCase_ = 11;
  }
  @SuppressWarnings("unused")
private void mergeUnpublishDataTrack(DataTrackHandle value) {
    value.getClass();
  if (requestCase_ == 11 &&
        request_ != DataTrackHandle.getDefaultInstance()) {
      request_ = DataTrackHandle.newBuilder((DataTrackHandle) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 11;
  }
  @SuppressWarnings("unused")
private void clearUnpublishDataTrack() {
    if (requestCase_ == 11) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static RequestEnvelope parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestEnvelope parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestEnvelope parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestEnvelope parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestEnvelope parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestEnvelope parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestEnvelope parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RequestEnvelope parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequestEnvelope parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RequestEnvelope parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequestEnvelope parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RequestEnvelope parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RequestEnvelopeBuilder newBuilder() {
    return (RequestEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RequestEnvelopeBuilder newBuilder(RequestEnvelope prototype) {
    return (RequestEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RequestEnvelope();
      }
      case NEW_BUILDER: {
        return new RequestEnvelopeBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "request_",
            "requestCase_",
            "requestId_",
            "reason_",
            "message_",
            TrickleRequest.class,
            AddTrackRequest.class,
            MuteRequest.class,
            UpdateMetadataRequest.class,
            UpdateAudioTrackRequest.class,
            UpdateVideoTrackRequest.class,
            TrackDescriptor.class,
            DataTrackHandle.class,
          };
          java.lang.String info =
              "\u0000\u000b\u0001\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u000b\u0002\f" +
              "\u0003\u0208\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000" +
              "\n<\u0000\u000b<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RequestEnvelope> parser = PARSER;
        if (parser == null) {
          synchronized (RequestEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RequestEnvelope>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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
    }
    throw new UnsupportedOperationException();
  }


  private static final RequestEnvelope DEFAULT_INSTANCE;
  static {
    RequestEnvelope defaultInstance = new RequestEnvelope();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RequestEnvelope.class, defaultInstance);
  }

  public static RequestEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RequestEnvelope> PARSER;

  public static com.google.protobuf.Parser<RequestEnvelope> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
