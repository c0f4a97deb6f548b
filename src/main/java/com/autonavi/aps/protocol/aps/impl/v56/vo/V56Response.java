/*
 * Holds a parsed V56 response body and binds the response to V56: it reports that version and
 * returns the shared V56ResponseConverter, which fills this payload in decode and reads it back in
 * toResult.
 */
package com.autonavi.aps.protocol.aps.impl.v56.vo;

import com.autonavi.aps.protocol.aps.common.codec.Converter;
import com.autonavi.aps.protocol.aps.common.enums.ProtocolVersion;
import com.autonavi.aps.protocol.aps.impl.v56.body.V56ResponseBody;
import com.autonavi.aps.protocol.aps.impl.v56.converter.V56ResponseConverter;
import com.autonavi.aps.protocol.aps.response.model.vo.ProtocolResponse;

public final class V56Response extends ProtocolResponse {
  V56ResponseBody payload;

  @Override
  public ProtocolVersion getVersion() {
    return ProtocolVersion.V56;
  }

  @Override
  public Converter getConverter() {
    return V56ResponseConverter.getInstance();
  }

  public V56ResponseBody getPayload() {
    return payload;
  }

  public void setPayload(V56ResponseBody payload) {
    this.payload = payload;
  }
}
