/*
 * Material edge treatment that draws a straight edge with an optional circular cutout centred at
 * center plus edgeOffset. The cutout is a large arc of radius (2·edgeDepth + cornerRadius)/2,
 * joined to the edge by two small arcs of radius edgeRatio·interpolation. The public fields are
 * never assigned here.
 */
package com.dallenia.safepath.family.core.component;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TabEdgeShape extends com.google.android.material.shape.EdgeTreatment implements Cloneable {

   public float edgeDepth;
   public float edgeRatio;
   public float cornerRadius;
   public float edgeOffset;
   public float cornerScale;

   @Override
   public final void getEdgePath(float width, float center, float interpolation, com.google.android.material.shape.ShapePath shapePath) {
      NullChecks.checkNotNullParameter(shapePath, "shapePath");
      // A cornerRadius of zero turns the cutout off completely.
      if (cornerRadius == 0.0F) {
         shapePath.lineTo(width, 0.0F);
      } else {
         // Example: edgeDepth 8 and cornerRadius 16 give an edgeRadius of 16.
         float edgeRadius = (2 * edgeDepth + cornerRadius) / 2.0f;
         float edgeSpacing = interpolation * edgeRatio;
         float middle = center + edgeOffset;
         // dist is the offset of the cutout circle's centre from the edge: edgeRadius at
         // interpolation 0, and cornerScale at interpolation 1.
         float dist = (1 - interpolation) * edgeRadius + cornerScale * interpolation;
         // At interpolation 0, dist equals edgeRadius, so the ratio is 1 and the edge stays flat.
         // A cutout appears only when dist drops below edgeRadius.
         if (dist / edgeRadius >= 1.0F) {
            shapePath.lineTo(width, 0.0f);
         } else {
            float outer = edgeRadius + edgeSpacing;
            float offset = dist + edgeSpacing;
            // Half-width of the opening, from the right triangle between the circle centres; outer
            // 20 and offset 12 give 16.
            float inside = (float)Math.sqrt((double) (outer * outer) - offset * offset);
            float pt1 = middle - inside;
            float pt2 = middle + inside;
            // rot is the sweep of each small blending arc.
            float rot = (float)Math.toDegrees(Math.atan((double) inside / offset));
            int HALF_CIRCLE = 180;
            float REV_ROT = 90 - rot;
            shapePath.lineTo(pt1, 0.0f);
            shapePath.addArc(pt1-edgeSpacing, 0.0f, pt1+edgeSpacing, 2 * edgeSpacing, 270f, rot);
            float ps_l = middle-edgeRadius;
            float ps_t = -edgeRadius-dist;
            float ps_r = middle+edgeRadius;
            float ps_b = edgeRadius-dist;
            // Starting at 90 + rot with a sweep of -2·rot traces the big circle centred at
            // (middle, -dist) back through its lowest point at 90°.
            shapePath.addArc(ps_l,ps_t, ps_r, ps_b,HALF_CIRCLE-REV_ROT,(2 * REV_ROT)-HALF_CIRCLE);
            shapePath.addArc(pt2-edgeSpacing, 0.0f, pt2+edgeSpacing, 2 * edgeSpacing,270f-rot, rot);
            shapePath.lineTo(width, 0.0f);
         }
      }
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
