package com.huawei.omm.encrypt.kmc.info;

/**
 * Master key information: ids, type, status and generation style of a key, its creation and
 * expiry times in milliseconds, and the key itself.
 *
 */
public class MKInfo {
	private final int domainId;

	private final int keyId;

	private final short type;

	private final byte status;

	private final byte genStyle;

	/**
	 * Creation and expiry times stay null until their setters are called; the constructor sets
	 * only the identity, type, status and generation style, which never change afterwards.
	 */
	private Long createTimeUtc;

	private Long expiredTimeUtc;

	/**
	 * The key itself, null until setValue is called.
	 */
	private String value;

	/**
	 * Constructor
	 * @param domainId domain id
	 * @param keyId key id
	 * @param type key type
	 * @param status key status
	 * @param genStyle generation style
	 */
	public MKInfo(int domainId, int keyId, short type, byte status, byte genStyle) {
		this.domainId = domainId;
		this.keyId = keyId;
		this.type = type;
		this.status = status;
		this.genStyle = genStyle;
	}

	public void setCreateTimeUtc(Long createTimeUtc) {
		this.createTimeUtc = createTimeUtc;
	}

	public void setExpiredTimeUtc(Long expiredTimeUtc) {
		this.expiredTimeUtc = expiredTimeUtc;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
