package nc.core.credentialsIdp.example;

import nc.core.credentialsIdp.util.domain.UserFilter;
import nc.core.credentialsIdp.util.domain.login.LoginRegistration;
import nc.core.credentialsIdp.util.services.feign.LocalIdentityProviderFeignService;
import nc.core.credentialsIdp.util.services.feign.VerificationFeignService;
import nc.core.credentialsIdp.util.utils.VerificationUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ApplicationContext;

/**
 * A calling service that reaches the identity provider through the Feign clients; it scans the stand-in
 * identity provider of stubs/ so that it answers in the same process and goes on serving until stopped.
 */
@SpringBootApplication(scanBasePackages = "nc.core.credentialsIdp")
@EnableFeignClients(basePackageClasses = LocalIdentityProviderFeignService.class)
public class IdentityProviderExample {
	/**
	 * Registers the username and password given as arguments, verifies them right and wrong and lists
	 * the users.
	 */
	public static void main(String[] args) {
		// The Feign clients reach the identity provider over HTTP through this running context, so
		// every call below has to come after run returns.
		ApplicationContext context = SpringApplication.run(IdentityProviderExample.class, args);
		LocalIdentityProviderFeignService users = context.getBean(LocalIdentityProviderFeignService.class);
		VerificationFeignService verification = context.getBean(VerificationFeignService.class);

		// At least two arguments are required; with fewer, ArrayIndexOutOfBoundsException ends
		// main after the context has already started.
		System.out.println("registered: " + users.registerNewLogin(new LoginRegistration(args[0], args[1])));
		System.out.println("verified: " + verification.verify(VerificationUtils.newVerificationDetails(args[0], args[1])));
		// Appending one character makes this password differ from the registered one, so false is
		// expected.
		System.out.println("wrong password verified: " + verification.verify(VerificationUtils.newVerificationDetails(args[0], args[1] + "?")));
		// Only page 0 of size 100 is printed, and totalCount is not shown.
		users.list(new UserFilter(null, 0, 100)).getList()
				.forEach(user -> System.out.println("user: " + user.getUuid() + " " + user.getUsername() + " " + user.getResourceStatusEnum()));
	}
}
