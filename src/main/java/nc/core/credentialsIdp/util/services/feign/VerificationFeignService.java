/*
 * Feign client for the verify endpoint of credentialsIdp/idp; its contextId keeps it apart from
 * the other client on that service.
 */
package nc.core.credentialsIdp.util.services.feign;

import nc.core.credentialsIdp.util.services.VerificationService;
import nc.core.util.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "credentialsIdp/idp", contextId = "verification", configuration = FeignConfig.class)
public interface VerificationFeignService extends VerificationService {
}
