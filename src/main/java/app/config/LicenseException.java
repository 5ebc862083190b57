/*
 * Checked exception holding an HTTP status, an error code and a message; LicenseManager branches
 * on the code and status, and treats status 0 as a transient failure.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public final class LicenseException extends Exception
{
	public final String errorCode;

	public final String errorMessage;

	public final int httpStatus;

	public LicenseException(int httpStatus, @NotNull final String errorCode, @NotNull final String errorMessage)
	{
		super(errorMessage);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.httpStatus = httpStatus;
	}

	public final String getCode()
	{
		return errorCode;
	}

	@Override
	public final String getMessage()
	{
		return errorMessage;
	}
}
