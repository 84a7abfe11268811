/*
 * Feign client for the credentialsIdp/idp service; it inherits all UserService mappings and adds
 * none.
 */
package nc.core.credentialsIdp.util.services.feign;

import nc.core.credentialsIdp.util.services.UserService;
import nc.core.util.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "credentialsIdp/idp", configuration = FeignConfig.class)
public interface LocalIdentityProviderFeignService extends UserService {
}
