/*
 * Carries a V56 request body alongside the common ProtocolRequest data and always reports V56 as
 * its version, whatever the payload holds.
 */
package com.autonavi.aps.protocol.aps.impl.v56.vo;

import com.autonavi.aps.protocol.aps.common.enums.ProtocolVersion;
import com.autonavi.aps.protocol.aps.impl.v56.body.V56RequestBody;
import com.autonavi.aps.protocol.aps.request.model.vo.ProtocolRequest;

public final class V56Request extends ProtocolRequest {
  V56RequestBody payload;

  public V56RequestBody getPayload() {
    return payload;
  }

  public void setPayload(V56RequestBody payload) {
    this.payload = payload;
  }

  @Override
  public ProtocolVersion getVersion() {
    return ProtocolVersion.V56;
  }
}
