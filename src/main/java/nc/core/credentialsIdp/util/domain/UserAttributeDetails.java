/*
 * Holds one typed user attribute, a type paired with a string value, on top of an integer id kept
 * by the parent class.
 */
package nc.core.credentialsIdp.util.domain;

import nc.core.user.util.enums.UserAttributeTypeEnum;
import nc.core.util.domain.resource.IdDetails;

public class UserAttributeDetails extends IdDetails {
	private UserAttributeTypeEnum type;
	private String                value;

	/**
	 * The id may be null; UserDetails.setAttribute passes null when it adds a new attribute.
	 */
	public UserAttributeDetails(Integer id, UserAttributeTypeEnum type, String value) {
		super(id);
		this.type  = type;
		this.value = value;
	}

	@SuppressWarnings("unused")
	protected UserAttributeDetails() {
	}

	public UserAttributeTypeEnum getType() {
		return type;
	}

	public void setType(UserAttributeTypeEnum type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
