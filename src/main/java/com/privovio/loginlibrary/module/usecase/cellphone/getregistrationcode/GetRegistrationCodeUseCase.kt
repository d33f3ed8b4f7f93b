package com.privovio.loginlibrary.module.usecase.cellphone.getregistrationcode

import errors.InvalidPhoneNumberError
import errors.InvalidVerifyCodeError
import com.privovio.loginlibrary.module.repository.singup.SignUpMarker
import com.privovio.loginlibrary.module.repository.singup.SignUpRepositoryImpl
import p9.PhoneNormalizer

/**
 * UseCase responsible for handling the phone-based registration code retrieval logic.
 *
 * It performs input validation for the region code and phone number, normalizes the phone format,
 * and delegates the actual call to [SignUpRepositoryImpl].
 */
internal class GetRegistrationCodeUseCase(
    private val repository: SignUpMarker
) {

    /**
     * Only normalizeCellphone is used, and the repository receives its output, not the raw number.
     */
    private val responseHelper = PhoneNormalizer()

    /**
     * Executes the use case to request a registration code for the user's phone number.
     *
     * Internally performs the following steps:
     * 1. Validates that the region code contains only numeric characters.
     * 2. Normalizes and validates the phone number format.
     * 3. Calls the repository method with the region code and normalized phone number.
     *
     * @param regionCode The numeric country code prefix.
     * @param cellphone The raw phone number entered by the user (without region code).
     *
     * @return the repository's result, or [Result.failure] if:
     *         - The region code contains invalid characters (→ [InvalidVerifyCodeError])
     *         - The phone number is invalid (→ [InvalidPhoneNumberError])
     */
    suspend fun execute(
        regionCode: String,
        cellphone: String
    ): Result<String> {
        // Validate region code format
        val regionRegex = Regex("^[0-9]+$") // only numeric strings
        // Only ASCII digits count and empty input fails, e.g. "886" passes but "+886" or " 886"
        // does not.
        if (!regionRegex.matches(regionCode)) {
            return Result.failure(InvalidVerifyCodeError())
        }

        // Normalize and validate cellphone
        val (isValid, normalizedPhone) = responseHelper.normalizeCellphone(cellphone) as Pair<Boolean, String>
        // Reached only after the region check passes, so a bad region hides a bad number.
        // repository must be a SignUpRepositoryImpl, or the cast below throws ClassCastException.
        if (!isValid) {
            return Result.failure(InvalidPhoneNumberError())
        }

        // Call repository
        return (repository as SignUpRepositoryImpl).getRegistrationCodeByPhone(
            account = regionCode,
            serialId = normalizedPhone
        )
    }
}
