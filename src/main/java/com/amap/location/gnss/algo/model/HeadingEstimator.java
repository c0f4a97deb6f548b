/*
 * Scores how far the change in GNSS velocity heading between consecutive epochs exceeds the yaw
 * rotation measured by orientation quaternions, and reports the clock-term jump between those
 * epochs. estimate keeps the previous epoch's solution, heading, horizontal speed and time as
 * instance state, so it must be called once per epoch in time order, and the first call only seeds
 * that state. headingError divides the heading change the yaw rate cannot explain by a
 * speed-dependent gate. angularRate derives that yaw rate from the buffered quaternions through
 * quaternionAngle, which builds on the quaternion helpers.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.support.security.gnssrtk.RtkSolM;

import java.util.List;

/**
 * 航向估算模块
 */
public class HeadingEstimator {

    /**
     * Null until the first estimate call; this null check is what marks the seeding call, which
     * returns zeros.
     */
    RtkSolM prevSolution = null;
    double prevHeading;
    double prevSpeedNorm;
    long prevTime = 0;

    /**
     * 输入一次历元解和sensor数据，估计航向角误差
     *
     * @param pvKalman 当前历元解
     * @param timeNow  当前时间，单位：ms
     * @param buffer   姿态四元数采样
     * @return [0]:航向角误差，单位：sigma  [1]:相邻历元dtr[0]之差的绝对值乘以光速
     */
    public double[] estimate(RtkSolM pvKalman, long timeNow, List<OrientationSample> buffer) {
        double[] headingArr = new double[2];

        if (prevSolution == null) {
            // Seeded without the wrap into [0, 2π) applied later; headingError re-wraps the
            // difference, so the mismatch has no effect.
            prevHeading = Math.atan2(pvKalman.speed[3], pvKalman.speed[4]);

            prevTime = timeNow;
            prevSolution = pvKalman;
            prevSpeedNorm = Math.sqrt(Math.pow(pvKalman.speed[3], 2) + Math.pow(pvKalman.speed[4], 2));
            return headingArr;
        }

        double yawSpeed = angularRate(buffer, prevTime, timeNow);
        // Milliseconds to seconds, e.g. 1500 ms gives 1.5 s.
        double tDiff = (timeNow - prevTime) * 0.001;

        double speedNorm = Math.sqrt(Math.pow(pvKalman.speed[3], 2) + Math.pow(pvKalman.speed[4], 2));
        double heading = Math.atan2(pvKalman.speed[3], pvKalman.speed[4]);
        heading = heading < 0 ? heading + 2 * Math.PI : heading;
        // A gap of 4 s or more returns zeros but still updates the stored state below, so the next
        // epoch is compared with this one.
        if (tDiff < 4) {
            headingArr[0] = headingError(heading, speedNorm, prevHeading, prevSpeedNorm, yawSpeed, tDiff);

            if (prevSolution != null) {
                // The dtr[0] difference is scaled by the speed of light in m/s.
                headingArr[1] = Math.abs(pvKalman.dtr[0] - prevSolution.dtr[0]) * 299792458;
            } else {
                headingArr[1] = 0;
            }
        }
        prevSolution = pvKalman;
        prevTime = timeNow;
        prevSpeedNorm = speedNorm;
        prevHeading = heading;
        return headingArr;
    }

    /**
     * Wraps the heading change into [-π, π], subtracts the rotation the yaw rate explains over dT,
     * and divides the rest by a combined gate, clamping negatives to 0. Example: heading 6.2 and
     * previous 0.1 give a diff of 6.1; round(6.1/2π) = 1, so the wrapped change is 6.1 − 6.283 =
     * −0.183 rad.
     */
    public static double headingError(double heading, double speed, double prevHeading, double prevSpeed, double yawSpeed, double dT) {
        double headingDiff = heading - prevHeading;
        double headingDiffExtended = headingDiff - Math.round(headingDiff / 2 / Math.PI) * 2 * Math.PI;
        double gatingHeadingThreshold1 = speedDependentLimit(speed);
        double gatingHeadingThreshold2 = speedDependentLimit(prevSpeed);
        double gatingHeadingThreshold3 = angleTolerance();
        // Root-sum-square of both speed limits and the 2° tolerance, e.g. speeds 8 and 8 give
        // sqrt(2.5² + 2.5² + 2²) ≈ 4.06° ≈ 0.0709 rad.
        double gatingHeadingThreshold = Math.sqrt(Math.pow(gatingHeadingThreshold1, 2) + Math.pow(gatingHeadingThreshold2, 2) + Math.pow(gatingHeadingThreshold3, 2));
        double headingDiffError = Math.abs(headingDiffExtended) - Math.abs(yawSpeed * dT);
        double sigma = headingDiffError / gatingHeadingThreshold;
        if (sigma > 0) {
            return sigma;
        } else {
            return 0;
        }
    }

    // 四元数乘法函数
    public static void quaternionMultiply(float[] q1, float[] q2, float[] result) {
        // Hamilton product q1·q2 with components stored as [x, y, z, w], scalar last; result must
        // not be q1 or q2, because later lines read inputs after earlier result slots are written.
        result[0] = q1[3] * q2[0] + q1[0] * q2[3] + q1[1] * q2[2] - q1[2] * q2[1];
        result[1] = q1[3] * q2[1] - q1[0] * q2[2] + q1[1] * q2[3] + q1[2] * q2[0];
        result[2] = q1[3] * q2[2] + q1[0] * q2[1] - q1[1] * q2[0] + q1[2] * q2[3];
        result[3] = q1[3] * q2[3] - q1[0] * q2[0] - q1[1] * q2[1] - q1[2] * q2[2];
    }

    // 四元数取逆函数
    public static void quaternionInverse(float[] currentQuat, float[] quaternion) {
        // Conjugate divided by the norm rather than the squared norm, which equals the inverse
        // only for unit quaternions; a zero quaternion yields NaN entries.
        double norm = 0;
        for (int i = 0; i < 3; i++) {
            quaternion[i] = -currentQuat[i];
            norm += Math.pow(currentQuat[i], 2);
        }
        quaternion[3] = currentQuat[3];
        norm = Math.pow(norm + Math.pow(currentQuat[3], 2), 0.5);
        for (int i = 0; i < 4; i++) {
            quaternion[i] /= norm;
        }
    }

    public static double vectorNorm(float[] inputVector, int length) {
        // Squares of the first length entries are summed in float before the double square root.
        float inputVectorNorm = 0;
        for (int i = 0; i < length; i++) {
            inputVectorNorm += inputVector[i] * inputVector[i];
        }
        return Math.sqrt(inputVectorNorm);
    }

    //转动角计算
    public static double quaternionAngle(float[] eq1Start, float[] eq2End) {
        float[] quaternionEq1Start = new float[4];
        float[] resultQuaternion = new float[4];
        // Relative rotation from start to end: end multiplied by the inverse of start.
        quaternionInverse(eq1Start, quaternionEq1Start);
        quaternionMultiply(eq2End, quaternionEq1Start, resultQuaternion);

        double wR = resultQuaternion[3];
        double vRNorm = vectorNorm(resultQuaternion, 3);
        // The rotation angle θ satisfies w = cos(θ/2), so acos gives θ/2; a w pushed just past 1
        // by float rounding makes it NaN.
        double phi_half = Math.acos(wR);
        if (vRNorm < 0) {
            phi_half *= -1;
        }
        double phi = 2 * phi_half;
        // resultQuaternion[2]是旋转轴的Z轴分量
        phi *= resultQuaternion[2] / vRNorm;

        // The angle was scaled by the unit axis's z component, giving the signed part of the
        // rotation about z; identical orientations leave vRNorm at 0 and turn the result into NaN.
        return phi;
    }

    /**
     * Uses only the first and last buffered samples; an empty buffer or equal end timestamps give
     * a rate of 0.
     */
    private static double angularRate(List<OrientationSample> buffer, long prevTime, long timeNow) {
        double yaw = 0;
        if (buffer.size() > 0) {
            float[] quatArrayNext = buffer.get(0).quaternion;
            float[] quatArrayCurrent = buffer.get(buffer.size() - 1).quaternion;
            double time_ = buffer.get(buffer.size() - 1).timestamp - buffer.get(0).timestamp;
            double phi = HeadingEstimator.quaternionAngle(quatArrayNext, quatArrayCurrent);
            if (time_ == 0) {
                yaw = 0;
            } else {
                // The factor 1000 matches the 0.001 conversion in estimate, so yawSpeed * dT is an
                // angle when sample timestamps are in milliseconds.
                double phiSpeed = phi / time_ * 1000;
                yaw += phiSpeed;
            }
        }
        return yaw;
    }

    // 2度，单位：rad
    public static double angleTolerance() {
        return 0.03490658503988659;
    }

    public static double speedDependentLimit(double speed) {
        if (speed < 8) {
            // Falls linearly from 100° at speed 0 to 2.5° at speed 8, e.g. speed 4 gives 51.25° ≈
            // 0.894 rad.
            return (100 - speed / 8 * 97.5) / 180 * Math.PI;
        } else {
            // Keeps falling by 0.1° per unit above 8 and is clamped to 0 from speed 33 on.
            double limit = (2.5 - (speed - 8) * 0.1) / 180 * Math.PI;
            return (limit >= 0) ? limit : 0;
        }
    }
}
