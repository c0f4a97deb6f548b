/*
 * Collects the inputs of a location request in one mutable object, together with a primary and a
 * secondary protocol message. The secondary message does double duty: it stores the protocol
 * version, and its named parameters override many string fields, because those getters call
 * lookupString with the field's own name and fall back to the stored value only when the parameter
 * is empty. Overrides are resolved on each get, so replacing the secondary message changes what
 * previously set fields return. The remaining getters and setters plainly store and return their
 * values.
 */
package com.autonavi.aps.protocol.aps.request.model.params;

import com.autonavi.aps.protocol.aps.common.enums.ProtocolVersion;
import com.autonavi.aps.protocol.aps.common.util.FieldUtils;
import com.autonavi.aps.protocol.aps.request.model.fields.CellFieldMap;
import com.autonavi.aps.protocol.aps.request.model.fields.CoordType;
import com.autonavi.aps.protocol.aps.request.model.fields.LocationSource;
import com.autonavi.aps.protocol.aps.request.model.fields.RequestLocation;
import com.autonavi.aps.protocol.aps.request.model.fields.RequestType;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellCollection;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellField;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellField2;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellFieldList2;
import com.autonavi.aps.protocol.aps.request.model.fields.group.FieldGroup;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.BluetoothFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.context.ContextFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.context.RuntimeContext;
import com.autonavi.aps.protocol.aps.request.model.fields.context.ServiceContext;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MacAddress;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiField;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiFieldList;
import com.autonavi.aps.protocol.aps.request.model.message.ProtocolMessage;

public final class RequestParams {

  private ProtocolMessage.Primary primaryMessage;
  private ProtocolMessage.Secondary secondaryMessage;

  private RequestLocation location;
  private String src;
  private String license;
  private String key;
  private String serverIp;
  private String model;
  private String os;
  private String deviceToken;
  private String appName;
  private String imeiId;
  private String imsi;
  private MacAddress wifiInfo;
  private String sdkVer;
  private String colVer;
  private String utdId;
  private String adiu;
  private String sessionId;
  private RequestType type;
  private LocationSource locationSource;
  private CoordType coordType;
  private double latitude;
  private double longitude;
  private short systemId;
  private short networkId;
  private short baseStationId;
  private short packetZoneId;
  private CellField2 currentCell;
  private CellField neighbourCell;
  private CellFieldList2 servingCell;
  private CellCollection cellData;
  private WifiField wifiScan;
  private WifiFieldList wifiAccessPoint;
  private ContextFieldList appContext;
  private String userId;
  private ServiceContext serviceContext;
  private BluetoothFieldList bluetoothInfo;
  private RuntimeContext runtimeContext;
  private byte[] rawBody;
  private CellFieldList cellCollection;
  private String sn;
  private CellFieldMap sensorInfo;
  private String oaid;
  private boolean enabled;
  private String networkOperator;
  private FieldGroup lbsInfo;
  private byte[] signature;
  private byte[] checksum;

  public RequestParams() {
    // Both messages start non-null because getProtocolVersion, getWifiInfo and every
    // lookupString-based getter call into secondaryMessage; storing null there later makes those
    // getters throw NullPointerException.
    primaryMessage = new ProtocolMessage.Primary();
    secondaryMessage = new ProtocolMessage.Secondary();

    location = new RequestLocation();
    src = null;
    license = null;
    key = null;
    serverIp = null;
    model = null;
    os = null;
    deviceToken = null;
    appName = null;
    imeiId = null;
    imsi = null;
    wifiInfo = null;
    sdkVer = null;
    colVer = null;
    utdId = null;
    adiu = null;
    sessionId = null;
    // Enum fields get explicit defaults, so their getters return Unknown, Hardware and Real until
    // a setter replaces them.
    type = RequestType.Unknown;
    locationSource = LocationSource.Hardware;
    coordType = CoordType.Real;
    // Numeric fields default to 0, so a getter result of 0 cannot be told apart from a value that
    // was never set.
    latitude = 0;
    longitude = 0;
    systemId = 0;
    networkId = 0;
    baseStationId = 0;
    packetZoneId = 0;
    currentCell = null;
    neighbourCell = null;
    servingCell = null;
    networkOperator = null;
    cellData = null;
    wifiScan = null;
    wifiAccessPoint = null;
    appContext = null;
    userId = null;
    serviceContext = null;
    bluetoothInfo = null;
    runtimeContext = null;
    rawBody = null;
    cellCollection = null;
    sn = null;
    sensorInfo = null;
    oaid = null;
    enabled = false;
    signature = null;
    checksum = null;
  }


  /** basic methods */

  public ProtocolVersion getProtocolVersion() {
    // The version is kept on the secondary message, not in a field here, so setSecondaryMessage
    // also replaces the version that this returns.
    return secondaryMessage.getVersion();
  }

  public ProtocolMessage.Primary getPrimaryMessage() {
    return primaryMessage;
  }

  public void setPrimaryMessage(ProtocolMessage.Primary primaryMessage) {
    this.primaryMessage = primaryMessage;
  }

  public ProtocolMessage.Secondary getSecondaryMessage() {
    return secondaryMessage;
  }

  public void setSecondaryMessage(ProtocolMessage.Secondary secondaryMessage) {
    this.secondaryMessage = secondaryMessage;
  }

  public RequestLocation getLocation() {
    return location;
  }

  public void setLocation(RequestLocation location) {
    this.location = location;
  }

  /** fields */

  public String getSrc() {
    // A non-empty secondary-message parameter named src takes priority over the value stored by
    // setSrc; the same rule holds for each lookupString-based getter below.
    return lookupString("src", src);
  }

  public void setSrc(String src) {
    this.src = src;
  }

  public String getLicense() {
    return lookupString("license", license);
  }

  public void setLicense(String license) {
    this.license = license;
  }

  public String getKey() {
    return lookupString("key", key);
  }

  public void setKey(String key) {
    this.key = key;
  }


  public String getServerIp() {
    // clearServerIp resets only the stored fallback; a non-empty serverIp parameter on the
    // secondary message is still returned.
    return lookupString("serverIp", serverIp);
  }

  public void clearServerIp() {
    this.serverIp = null;
  }

  public String getModel() {
    return lookupString("model", model);
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getOs() {
    return lookupString("os", os);
  }

  public void setOs(String os) {
    this.os = os;
  }

  public void clearDeviceToken() {
    this.deviceToken = null;
  }

  public String getAppName() {
    return lookupString("appName", appName);
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public String getImeiId() {
    return lookupString("imeiId", imeiId);
  }

  public void setImeiId(String imeiId) {
    this.imeiId = imeiId;
  }

  public String getImsi() {
    return lookupString("imsi", imsi);
  }

  public void setImsi(String imsi) {
    this.imsi = imsi;
  }

  public String getAdiu() {
    return lookupString("adiu", adiu);
  }

  public void setAdiu(String adiu) {
    this.adiu = adiu;
  }

  public MacAddress getWifiInfo() {
    // The smac parameter wins only in colon form, 17 characters split into six parts, such as
    // "0a:1b:2c:3d:4e:5f"; a value such as "0a1b2c3d4e5f" falls back to the stored wifiInfo. A new
    // MacAddress is built on every call that uses the parameter.
    String mac = secondaryMessage.getParam("smac");
    if (FieldUtils.isNotEmpty(mac) && mac.length() == 17 && mac.split(":").length == 6) {
      return new MacAddress(mac);
    }
    return wifiInfo;
  }

  public void setWifiInfo(MacAddress wifiInfo) {
    this.wifiInfo = wifiInfo;
  }

  public String getSdkVer() {
    return lookupString("sdkVer", sdkVer);
  }

  public void setSdkVer(String sdkVer) {
    this.sdkVer = sdkVer;
  }

  public String getColVer() {
    return lookupString("colVer", colVer);
  }

  public void setColVer(String colVer) {
    this.colVer = colVer;
  }

  public String getUtdId() {
    return lookupString("utdId", utdId);
  }

  public void setUtdId(String utdId) {
    this.utdId = utdId;
  }

  public String getSn() {
    return lookupString("sn", sn);
  }

  public void setSn(String sn) {
    this.sn = sn;
  }

  public String getOaid() {
    return lookupString("oaid", oaid);
  }

  public void setOaid(String oaid) {
    this.oaid = oaid;
  }

  public String getNetworkOperator() {
    return lookupString("networkOperator", networkOperator);
  }

  public void setNetworkOperator(String networkOperator) {
    this.networkOperator = networkOperator;
  }

  /**
   * From here on, getters return the stored value directly, and secondary-message parameters do
   * not override them.
   */
  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public RequestType getType() {
    return type;
  }

  public void setType(RequestType type) {
    this.type = type;
  }

  public LocationSource getLocationSource() {
    return locationSource;
  }

  public void setLocationSource(LocationSource locationSource) {
    this.locationSource = locationSource;
  }

  public CoordType getCoordType() {
    return coordType;
  }

  public void setCoordType(CoordType coordType) {
    this.coordType = coordType;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public short getSystemId() {
    return systemId;
  }

  public void setSystemId(short systemId) {
    this.systemId = systemId;
  }

  public short getNetworkId() {
    return networkId;
  }

  public void setNetworkId(short networkId) {
    this.networkId = networkId;
  }

  public short getBaseStationId() {
    return baseStationId;
  }

  public void setBaseStationId(short baseStationId) {
    this.baseStationId = baseStationId;
  }

  public short getPacketZoneId() {
    return packetZoneId;
  }

  public void setPacketZoneId(short packetZoneId) {
    this.packetZoneId = packetZoneId;
  }

  public CellField2 getCurrentCell() {
    return currentCell;
  }

  public void setCurrentCell(CellField2 currentCell) {
    this.currentCell = currentCell;
  }

  public CellField getNeighbourCell() {
    return neighbourCell;
  }

  public void setNeighbourCell(CellField neighbourCell) {
    this.neighbourCell = neighbourCell;
  }

  public CellFieldList2 getServingCell() {
    return servingCell;
  }

  public CellCollection getCellData() {
    return cellData;
  }

  public void setCellData(CellCollection cellData) {
    this.cellData = cellData;
  }

  public WifiField getWifiScan() {
    return wifiScan;
  }

  public void setWifiScan(WifiField wifiScan) {
    this.wifiScan = wifiScan;
  }

  public WifiFieldList getWifiAccessPoint() {
    return wifiAccessPoint;
  }

  public void setWifiAccessPoint(WifiFieldList wifiAccessPoint) {
    this.wifiAccessPoint = wifiAccessPoint;
  }

  public ContextFieldList getAppContext() {
    return appContext;
  }

  public void setAppContext(ContextFieldList appContext) {
    this.appContext = appContext;
  }

  public void clearUserId() {
    this.userId = null;
  }

  public ServiceContext getServiceContext() {
    return serviceContext;
  }

  public void setServiceContext(ServiceContext serviceContext) {
    this.serviceContext = serviceContext;
  }

  public BluetoothFieldList getBluetoothInfo() {
    return bluetoothInfo;
  }

  public void setBluetoothInfo(BluetoothFieldList bluetoothInfo) {
    this.bluetoothInfo = bluetoothInfo;
  }

  public RuntimeContext getRuntimeContext() {
    return runtimeContext;
  }

  public void setRuntimeContext(RuntimeContext runtimeContext) {
    this.runtimeContext = runtimeContext;
  }

  /**
   * The stored array itself is returned, so changes made by a caller to it are seen by this
   * object.
   */
  public byte[] getRawBody() {
    return rawBody;
  }

  public void setRawBody(byte[] rawBody) {
    this.rawBody = rawBody;
  }

  public CellFieldList getCellCollection() {
    return cellCollection;
  }

  public void setCellCollection(CellFieldList cellCollection) {
    this.cellCollection = cellCollection;
  }

  public CellFieldMap getSensorInfo() {
    return sensorInfo;
  }

  public void setSensorInfo(CellFieldMap sensorInfo) {
    this.sensorInfo = sensorInfo;
  }

  public void setProtocolVersion(ProtocolVersion protocol) {
    // Writes into the current secondary message, so a later setSecondaryMessage discards this
    // version together with the old message.
    this.secondaryMessage.setVersion(protocol);
  }

  public FieldGroup getLbsInfo() {
    return lbsInfo;
  }

  public void setLbsInfo(FieldGroup lbsInfo) {
    this.lbsInfo = lbsInfo;
  }

  private String lookupString(String key, String defVal) {
    // Returns the parameter when FieldUtils.isNotEmpty accepts it, else defVal: with src stored as
    // "app" and a src parameter of "web" the result is "web", and with no such parameter it is
    // "app". Here key names the parameter and is unrelated to the key field.
    String value = secondaryMessage.getParam(key);
    if (FieldUtils.isNotEmpty(value)) {
      return value;
    }
    return defVal;
  }

  public byte[] getChecksum() {
    // Returns the stored array itself rather than a copy.
    return this.checksum;
  }
}
