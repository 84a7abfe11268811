package nc.core.util.config;

/**
 * Configuration named by the Feign clients; they need nothing beyond Feign's defaults, so it declares
 * no bean. Not a @Configuration, so that component scanning does not pick it up.
 */
public class FeignConfig {
}
