package signal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/** The getters a MediaTrackInfo offers (mime type, mid, cid, layers, video layer mode, sdp cid). */
public interface MediaTrackInfoOrBuilder extends MessageLiteOrBuilder {
  String getMimeType();

  ByteString getMimeTypeBytes();

  String getMid();

  ByteString getMidBytes();

  String getCid();

  ByteString getCidBytes();

  List<Layer> getLayersList();

  List<? extends LayerOrBuilder> getLayersOrBuilderList();

  int getLayersCount();

  Layer getLayers(int index);

  LayerOrBuilder getLayersOrBuilder(int index);

  int getVideoLayerModeValue();

  VideoLayerMode getVideoLayerMode();

  String getSdpCid();

  ByteString getSdpCidBytes();
}
