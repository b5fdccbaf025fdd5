/*
 * Holds a plan code copied from a schedule object, with accessors so the code can be read or
 * replaced later.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class PlanChangeSchedulePreferences
{
	private String targetPlanCode;

	public PlanChangeSchedulePreferences(PlanChangeSchedule sched)
	{
		// Reads the schedule once at construction, so sched must be non-null.
		targetPlanCode = sched.getTargetPlanCode();
	}

	public String getTargetPlanCode() {
		return targetPlanCode;
	}

	public void setTargetPlanCode(String targetPlanCode) {
		this.targetPlanCode = targetPlanCode;
	}
}
