/*
 * Lets a runtime ask whether a class is supported before requesting its message info.
 */
package phenotype.auth;

public interface MessageFactory {
    boolean isSupported(Class<?> clazz);

    MessageInfoData createMessageInfo(Class<?> clazz);
}
